/*
 * Draws the memory card from three shared states. The used fraction drives both a percentage
 * headline and a progress bar, memInfo is shown as text, and the refresh counter is handed to a
 * remembered click action. Reading usedPct and memInfo here makes the card recompose when either
 * changes. The button only writes refresh and never reads it.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** 内存清理卡片内容：使用率、进度条、内存信息与刷新按钮 */
internal class MemoryCleanCardContent(
    private val usedPct: MutableState<Float>,
    private val memInfo: MutableState<String>,
    private val refresh: MutableState<Int>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            // usedPct holds a fraction, so 0.4567 becomes 45.67 and is shown as "使用率: 45.7%";
            // String.format uses the default locale for the decimal mark.
            Text(
                "使用率: " + String.format("%.1f", usedPct.value * 100) + "%",
                color = ColorPalette.ACCENT,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The bar is 8dp tall and clipped with a 4dp radius, half its height, so both ends are
            // fully rounded.
            LinearProgressIndicator(
                progress = usedPct.value,
                modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
                color = ColorPalette.ACCENT
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(memInfo.value, style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(12.dp))
            // 刷新回调只在首次组合时创建，之后复用记住的实例
            val onClick = remember { MemoryRefreshAction(refresh) }
            // Each click runs MemoryRefreshAction, which raises refresh by one.
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.ACCENT),
                content = MemoryCleanScreenButtonLabel
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Static note under the button, split over two lines by the embedded newline.
            Text(
                "提示: Android系统会自动管理内存，\n强制清理可能导致应用重新加载。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
