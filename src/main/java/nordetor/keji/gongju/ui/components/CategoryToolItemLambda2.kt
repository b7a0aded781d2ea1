/*
 * Stores a tool, its click handler and a modifier, and when invoked during composition passes all
 * three unchanged to CategoryToolItem in declaration order.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nordetor.keji.gongju.data.model.ToolItem

/** Re-runs [CategoryToolItem] with the captured arguments. */
internal class CategoryToolItemLambda2(
    private val tool: ToolItem,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        CategoryToolItem(tool, onClick, modifier)
    }
}
