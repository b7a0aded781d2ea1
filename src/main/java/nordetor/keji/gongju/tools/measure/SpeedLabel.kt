/*
 * Shows the shared speed in m/s under a small caption. The value comes from the state the sensor
 * listener sets about every 500 ms and the toggle resets to zero when measuring stops.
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
 * 速度卡片内容：以 m/s 显示当前速度。
 */
internal class SpeedLabel(
    private val speed: MutableState<Float>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "速度",
                style = MaterialTheme.typography.bodySmall
            )
            // Two decimals plus the unit, e.g. 1.234 becomes "1.23 m/s"; the formatting follows
            // the default locale.
            Text(
                text = "%.2f".format(speed.value) + " m/s",
                fontWeight = FontWeight.Bold,
                color = ColorPalette.Primary
            )
        }
    }
}
