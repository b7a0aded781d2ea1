/*
 * Reads result on each composition, so a new value written by DateCalcComputeAction recomposes
 * this content. The text is split into lines, and each line is split once at ": " into a label and
 * a value. These are laid out as rows under a bold heading, while a lone non-blank line takes the
 * error color.
 */
package nordetor.keji.gongju.tools.life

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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Shows the text held in result, one row per "label: value" line as DateCalcComputeAction writes
 * it, or its error text.
 */
class DateCalcResultContent(
    private val result: MutableState<String>
) {

    // Content of the result Card; scope is the Card's ColumnScope.
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "计算结果",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))

            // lines() splits at line breaks, so the trimMargin summary gives four lines and the
            // error text gives one.
            val resultLines = result.value.lines()
            // limit = 2 keeps any later ": " inside the value. For example, "小时: 240 小时" becomes
            // "小时" and "240 小时".
            resultLines.forEach { line ->
                val parts = line.split(": ", limit = 2)
                // A line without ": " (the error text) shows as it is. An empty result gives one
                // empty line and so no rows.
                if (parts.size == 1 && line.isNotBlank()) {
                    Text(text = line, color = MaterialTheme.colorScheme.error)
                } else if (parts.size == 2) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 6.dp),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // A fixed 60dp label column lines the values up across rows. A label wider
                        // than that wraps inside the column.
                        Text(
                            text = "${parts[0]}:",
                            modifier = Modifier.width(60.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The value takes the rest of the row and is bold to set it apart from the
                        // muted label.
                        Text(
                            text = parts[1],
                            style = MaterialTheme.typography.bodyMedium,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
