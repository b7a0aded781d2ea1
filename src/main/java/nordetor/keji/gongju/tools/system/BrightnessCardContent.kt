/*
 * Builds the body of a brightness card as a ColumnScope composable lambda that reads and writes
 * the caller's MutableState through a delegated var. The percentage readout and the slider
 * therefore share one value that outlives this lambda. Dragging updates that state on every move,
 * and the system screen brightness is written only once, when the drag ends. A failed write is
 * caught and dropped, so the state keeps the dragged value whatever the system setting is.
 */
package nordetor.keji.gongju.tools.system

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * 亮度屏卡片内容
 */
fun BrightnessCardContent(
    context: Context,
    brightnessState: MutableState<Float>
): @Composable ColumnScope.() -> Unit = {
    var brightness by brightnessState
    
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // 当前亮度显示
        Text(
            text = "当前亮度: ${String.format("%.0f", brightness * 100)}%",
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge
        )
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // With no valueRange given, the slider uses Material3's default 0f..1f, which the readout
        // above multiplies by 100: a value of 0.5 shows as "50%".
        Slider(
            value = brightness,
            onValueChange = { newValue ->
                brightness = newValue
            },
            modifier = Modifier.fillMaxWidth(),
            onValueChangeFinished = {
                // 尝试设置系统亮度（需要系统权限）
                try {
                    // The 0..1 value is scaled to the 0..255 range that this setting takes and
                    // then truncated, so 0.5 becomes 127 and 1.0 becomes 255.
                    android.provider.Settings.System.putInt(
                        context.contentResolver,
                        android.provider.Settings.System.SCREEN_BRIGHTNESS,
                        (brightness * 255).toInt()
                    )
                } catch (e: Exception) {
                    // 权限不足
                }
            },
            colors = SliderDefaults.colors(
                thumbColor = ColorPalette.Primary,
                activeTrackColor = ColorPalette.Primary
            )
        )
        
        Spacer(modifier = Modifier.height(8.dp))
        
        // This hint never changes and shows whether or not the last write succeeded.
        Text(
            text = "提示: 需要授予系统设置修改权限",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
