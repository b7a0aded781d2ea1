/*
 * Another no-op string callback that ignores its query and returns Unit.
 */
package nordetor.keji.gongju.ui.home

internal object RecentToolsIgnoreString : (String) -> Unit {
    override fun invoke(query: String) = Unit
}
