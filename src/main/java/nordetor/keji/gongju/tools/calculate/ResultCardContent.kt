/*
 * Displays the result text as a titled list with one row per line. Lines containing ": " become a
 * fixed-width, muted label beside a bold value, and other lines are shown whole. Reading
 * result.value during composition makes the card redraw whenever that state changes.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class ResultCardContent(
    private val result: State<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            Text(
                text = "计算结果",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(12.dp))

            // An empty result still produces one row, since lines() of an empty string returns a
            // single empty element.
            val lines = result.value.lines()
            for (line in lines) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Lines of the form "label: value" are shown as a label column and a bold value.
                    val parts = line.split(": ", limit = 2)
                    // limit = 2 keeps any later ": " inside the value, so "a: b: c" becomes label
                    // "a" and value "b: c".
                    if (parts.size == 2) {
                        Text(
                            text = "${parts[0]}:",
                            modifier = Modifier.width(80.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(text = parts[1], fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                    } else {
                        Text(text = line, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
