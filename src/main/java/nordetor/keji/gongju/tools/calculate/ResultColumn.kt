/*
 * Shows a bold title above the current result text. Because result.value is read during
 * composition, each new string written to result redraws this column.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

@Composable
fun ResultColumn(result: MutableState<String>) {
    // This uses the same 16 dp padding and top arrangement as the input column, so the two line
    // up.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            "计算结果",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Newlines in the text are rendered, so a multi-line summary shows one figure per row.
        Text(
            result.value,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
