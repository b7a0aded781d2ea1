/*
 * Renders the CPU card: the current usage as a bold percentage, a 150 dp line chart of recent
 * usage drawn by drawCpuHistory, and an optional info text. All three values are read from Compose
 * state during composition, so a write to any of these holders recomposes the card.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

@Composable
fun cpuMonitorCardContent(
    cpuUsage: MutableState<Float>,
    usageHistory: MutableState<List<Float>>,
    cpuInfo: MutableState<String>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // One decimal place is shown, so a usage of 37.46 displays as "37.5".
        Text("使用率: ${"%.1f".format(cpuUsage.value)}%", color = ColorPalette.Primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        Spacer(modifier = Modifier.height(12.dp))
        // The list is copied here, during composition, so the draw lambda works on the values read
        // now rather than reading state while drawing.
        val historySnapshot = usageHistory.value.toList()
        Canvas(modifier = Modifier.fillMaxWidth().height(150.dp)) {
            drawCpuHistory(historySnapshot)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The info line is left out while the string is empty.
        if (cpuInfo.value.isNotEmpty()) {
            Text(cpuInfo.value, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
