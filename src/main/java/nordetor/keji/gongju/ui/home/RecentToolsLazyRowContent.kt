/*
 * Emits one RecentToolItem for each entry of recentTools into a lazy list scope, in list order.
 * Clicking an item passes that tool's id to onToolClick, and an empty list emits nothing.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import nordetor.keji.gongju.data.model.ToolItem

internal class RecentToolsLazyRowContent(
    private val recentTools: List<ToolItem>,
    private val onToolClick: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(recentTools) { tool ->
            RecentToolItem(
                tool = tool,
                onClick = { onToolClick(tool.id) }
            )
        }
    }
}
