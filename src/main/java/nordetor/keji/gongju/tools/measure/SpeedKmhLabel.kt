/*
 * Shows the shared speed, held in m/s, converted to km/h under a small caption. It reads the same
 * state the sensor listener updates about every 500 ms, so the value refreshes at that pace.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * 速度卡片内容：以 km/h 显示当前速度（m/s 乘以 3.6）。
 */
internal class SpeedKmhLabel(
    private val speed: MutableState<Float>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "公里/小时",
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = "%.2f".format(speed.value * 3.6) + " km/h",
                fontWeight = FontWeight.Bold,
                color = ColorPalette.Primary
            )
        }
    }
}
