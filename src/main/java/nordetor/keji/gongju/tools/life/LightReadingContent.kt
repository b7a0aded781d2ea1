/*
 * Renders a light reading from a MutableState<Float>: the value with one decimal, a fixed unit
 * label, and a text band chosen from the same value. Because lux.value is read during composition,
 * each write to that state makes this content recompose with the new number and band.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
 * 函数作用：构造主内容区域
 */
internal class LightReadingContent(
    private val lux: MutableState<Float>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Fills the width with 24dp padding and centres every child horizontally, so the number,
        // unit and band stack as one centred column.
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // %.1f rounds to one decimal, so a value of 123.456 shows as 123.5.
            Text(
                text = String.format("%.1f", lux.value),
                fontSize = 64.sp,
                fontWeight = FontWeight.Bold,
                color = ColorPalette.Primary
            )
            Text(
                text = "Lux",
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(modifier = Modifier.height(8.dp))

            // 亮度描述
            val description = when {
                lux.value < 1f -> "极暗"
                lux.value < 10f -> "很暗"
                lux.value < 50f -> "较暗"
                lux.value < 100f -> "室内正常"
                lux.value < 300f -> "明亮"
                lux.value < 1000f -> "户外阴天"
                lux.value < 10000f -> "户外晴天"
                else -> "强烈阳光"
            }
            Text(
                text = description,
                style = MaterialTheme.typography.titleMedium,
                color = ColorPalette.Primary,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
