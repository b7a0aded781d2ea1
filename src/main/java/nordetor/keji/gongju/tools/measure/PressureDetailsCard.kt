/*
 * Shows pressure details: the current reading, the fixed standard sea-level reference, a pressure
 * difference, and then a note that the altitude is only approximate. The live reading comes from
 * shared state, while the difference is a plain Float fixed when the card is built.
 */
package nordetor.keji.gongju.tools.measure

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

internal class PressureDetailsCard(
    private val pressureDiff: Float,
    private val pressure: MutableState<Float>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "气压数据", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            // Reading pressure.value during composition ties this text to that state, so each
            // sensor update recomposes it; a value of 1000.0 shows as 1000.00.
            Text(text = "当前气压: ${String.format("%.2f", pressure.value)} hPa", style = MaterialTheme.typography.bodyMedium)
            Text(text = "标准大气压: 1013.25 hPa", style = MaterialTheme.typography.bodyMedium)
            // Uses the same two-decimal format as above, but this value changes only when a new
            // card is built.
            Text(text = "气压差: ${String.format("%.2f", pressureDiff)} hPa", style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(8.dp))
            Text(text = "⚠️ 海拔高度仅供参考，基于气压传感器计算", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
