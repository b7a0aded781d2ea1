/*
 * Fills a lazy grid scope with a recent-tools row, followed for each tool category by a header and
 * up to eight tool cells. Clicks go to the two callbacks given at construction: tool cells pass
 * the tool id, and headers pass their category.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import nordetor.keji.gongju.data.model.ToolCategory
import nordetor.keji.gongju.data.model.ToolData
import nordetor.keji.gongju.ui.components.CategoryHeader
import nordetor.keji.gongju.ui.components.CategoryToolItem

internal class HomeScreenGridContent(
    private val onToolClick: (String) -> Unit,
    private val onMoreClick: (ToolCategory) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Spans four grid cells; each category header below gets the same span.
        scope.item(span = { GridItemSpan(4) }) {
            RecentToolsSection(onToolClick = onToolClick)
        }

        ToolCategory.entries.forEach { category ->
            val tools = ToolData.getByCategory(category)
            scope.item(span = { GridItemSpan(4) }) {
                // toolCount is the full list size, so a category with 12 tools reports 12 even
                // though only eight cells follow.
                CategoryHeader(
                    category = category,
                    toolCount = tools.size,
                    onMoreClick = { onMoreClick(category) }
                )
            }

            // Only the first eight tools of each category are shown on the home screen
            scope.items(tools.take(8)) { tool ->
                CategoryToolItem(
                    tool = tool,
                    onClick = { onToolClick(tool.id) }
                )
            }
        }
    }
}
