/*
 * Supplies the vibration tool's settings card and its button labels. VibrationCardContent holds no
 * state of its own: it displays the duration and amplitude it is given and reports slider moves
 * through the two callbacks. The caller therefore owns both values.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** Duration (50–2000 ms) and strength (0–100 %) of the single vibration. */
@Composable
internal fun ColumnScope.VibrationCardContent(
    duration: Long,
    onDuration: (Long) -> Unit,
    amplitude: Float,
    onAmplitude: (Float) -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text("振动时长: $duration 毫秒", style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold, color = ColorPalette.Primary)
        // The slider works in floats, and toLong truncates the value, so 123.9 reports as 123 ms.
        Slider(value = duration.toFloat(), onValueChange = { onDuration(it.toLong()) }, valueRange = 50f..2000f)
        // The amplitude is shown as a truncated percent, so 0.456 displays as 45%.
        Text("振动强度: ${(amplitude * 100).toInt()}%", style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold, color = ColorPalette.Primary)
        // The amplitude stays within 0..1, the range VibrationStartClick scales to a strength of
        // 1..255.
        Slider(value = amplitude, onValueChange = onAmplitude, valueRange = 0f..1f)
    }
}

/**
 * A fixed bold label for the start button.
 */
@Composable
internal fun RowScope.VibrationStartLabel() {
    Text("开始振动", fontWeight = FontWeight.Bold)
}

@Composable
internal fun RowScope.VibrationPatternLabel(label: String) {
    Text(label)
}
