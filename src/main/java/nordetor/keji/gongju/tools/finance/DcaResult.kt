/*
 * Shows a bold heading above the text held in the given state, and recomposes whenever that
 * state's value changes.
 */
package nordetor.keji.gongju.tools.finance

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
fun DcaResult(result: MutableState<String>) {
    Column(Modifier.padding(16.dp)) {
        Text("计算结果", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        // Multi-line text from the calculation is displayed as is; before any calculation this
        // shows whatever the state initially holds.
        Text(result.value, style = MaterialTheme.typography.bodyMedium)
    }
}
