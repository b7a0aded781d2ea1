/*
 * Holds the four CategoryHeader arguments as fields so the header can be used as a composable
 * function value; invoking it forwards them unchanged in the same order.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nordetor.keji.gongju.data.model.ToolCategory

/** Re-runs [CategoryHeader] with the captured arguments. */
internal class CategoryHeaderLambda3(
    private val category: ToolCategory,
    private val toolCount: Int,
    private val onMoreClick: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        CategoryHeader(category, toolCount, onMoreClick, modifier)
    }
}
