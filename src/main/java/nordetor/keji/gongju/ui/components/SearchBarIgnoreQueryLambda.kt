/*
 * A shared no-op query callback: any string passed to it is discarded.
 */
package nordetor.keji.gongju.ui.components

internal object SearchBarIgnoreQueryLambda : ((String) -> Unit) {
    override fun invoke(query: String) {}
}
