/*
 * Fills a lazy list with one row per search result, passing each tool and the current query text.
 * A row click reports the tool's id, then empties the query and clears the focus flag, the same
 * reset the clear lambda performs.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import nordetor.keji.gongju.data.model.ToolItem

internal class SearchBarResultsContent(
    private val searchResults: List<ToolItem>,
    private val onToolClick: (String) -> Unit,
    private val query: MutableState<String>,
    private val isFocused: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = searchResults.size
        ) { index ->
            val item = searchResults[index]
            SearchResultItem(
                tool = item,
                query = query.value,
                onClick = remember(onToolClick, item) {
                    {
                        onToolClick(item.id)
                        query.value = ""
                        isFocused.value = false
                    }
                }
            )
        }
    }
}
