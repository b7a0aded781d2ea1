/*
 * A no-op category callback that ignores its argument and returns Unit.
 */
package nordetor.keji.gongju.ui.home

import nordetor.keji.gongju.data.model.ToolCategory

internal object HomeScreenIgnoreCategory : (ToolCategory) -> Unit {
    override fun invoke(category: ToolCategory) = Unit
}
