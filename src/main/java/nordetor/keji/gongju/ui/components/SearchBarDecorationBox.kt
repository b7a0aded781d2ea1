/*
 * Wraps the text field's inner content in a box and shows a placeholder hint above it only while
 * the shared query is empty.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class SearchBarDecorationBox(
    private val query: MutableState<String>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(modifier = Modifier) {
            if (query.value.isEmpty()) {
                Text(
                    text = "搜索工具...",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The inner field is drawn after the hint so it sits on top of it; without this call
            // no editable text would appear.
            innerTextField()
        }
    }
}
