/*
 * Displays the ping output as a padded column: a bold medium-title heading, an 8 dp gap, then the
 * current resultState text in small body type. Because resultState.value is read inside the
 * composable, Compose redraws it whenever that state is written, so every progress update shows
 * without extra wiring.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class PingScreenResultContent(
    private val resultState: MutableState<String>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text("结果", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(modifier = Modifier.height(8.dp))
                // Reading the state here, during composition, is what subscribes this column to
                // later changes.
                val resultText = resultState.value
                // Embedded line breaks are rendered as they are, and an empty string leaves only
                // the heading visible.
                Text(text = resultText, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
