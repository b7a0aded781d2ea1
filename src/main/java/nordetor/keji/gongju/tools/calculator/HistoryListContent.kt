/*
 * Fills a lazy list with one clickable row per entry of the shared observable history list, so
 * adding or clearing entries updates the rows. A tap writes back into the same expression and
 * result state that the key callbacks edit.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

private class HistoryListContent(
    private val history: SnapshotStateList<String>,
    private val expression: MutableState<String>,
    private val result: MutableState<String>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Items are keyed by position only, so identical entries each get their own row.
        scope.items(history) { item ->
            Text(
                item,
                Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.5f))
                    .clickable(onClick = {
                        // Entries have the form "expression = result"; the result is reused for both fields
                        val descString = item.split(" = ")
                        if (descString.size == 2) {
                            // For "2 + 3 = 5" the split gives "2 + 3" and "5", and both fields
                            // become "5". An entry with no separator, or with a second " = ",
                            // yields another part count and the tap changes nothing.
                            expression.value = descString[1]
                            result.value = descString[1]
                        }
                    })
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
