/*
 * Shows a title and then, for each line of the result text, a row with the label on the left and
 * the value on the right in the primary color. It depends on ComputeAction writing lines in the
 * label: value form.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

@Composable
fun ColumnScope.ResultContent(
result: State<String>
) {
Column(
modifier = Modifier.padding(16.dp),
verticalArrangement = Arrangement.Top
) {
Text(
"计算结果",
fontWeight = FontWeight.Bold,
style = MaterialTheme.typography.titleMedium
)
Spacer(Modifier.height(8.dp))
// Each result line is "label: value"
result.value.lines().forEach { line ->
val parts = line.split(": ", limit = 2)
// A line without a label is skipped, so an empty result shows only the title.
if (parts.size == 2) {
Row(
modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
horizontalArrangement = Arrangement.SpaceBetween
) {
Text(
parts[0],
color = MaterialTheme.colorScheme.onSurfaceVariant,
style = MaterialTheme.typography.bodyMedium
)
Text(
parts[1],
color = ColorPalette.Primary,
fontWeight = FontWeight.Bold,
style = MaterialTheme.typography.bodyMedium
)
}
}
}
}
}
