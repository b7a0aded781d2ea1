/*
 * Shows the accumulated distance in meters as a large centered number with a unit caption beneath
 * it. It only reads the shared Float state, so it recomposes whenever the sensor listener adds
 * distance or the toggle resets it to zero.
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
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

/**
 * 距离卡片内容：显示已测量的距离（米）。
 */
internal class ColumnCardValue(
    private val distance: MutableState<Float>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Two decimals, e.g. 3.456 becomes "3.46"; format follows the default locale, so the
            // separator may differ.
            Text(
                text = "%.2f".format(distance.value),
                fontSize = 64.sp,
                fontWeight = FontWeight.Bold,
                color = ColorPalette.Primary
            )
            // Fixed unit caption drawn under the number.
            Text(
                text = "米",
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
