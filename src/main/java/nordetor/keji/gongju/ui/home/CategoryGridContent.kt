/*
 * Serves as a lazy grid's content block and renders each tool as a ToolCard. A click passes only
 * that tool's id to onToolClick.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items

import nordetor.keji.gongju.data.model.ToolItem
import nordetor.keji.gongju.ui.components.ToolCard

// ========== 网格内容 ==========

internal class CategoryGridContent(
    private val tools: List<ToolItem>,
    private val onToolClick: (String) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(tools) { tool ->
            ToolCard(
                item = tool,
                onClick = { onToolClick(tool.id) }
            )
        }
    }
}
