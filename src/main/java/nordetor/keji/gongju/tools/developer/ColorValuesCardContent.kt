/*
 * Turns the shared colour into RGB, HEX, HSL and alpha strings and shows each one in a
 * ColorValueRow. Clicking a row passes that string, with the context, to copyToClipboard. The
 * components are first rounded to integers from 0 to 255, and HSL is worked out from those rounded
 * values, so all three colour strings describe the same 8-bit colour.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * 颜色值卡片
 */
@Composable
internal fun ColumnScope.ColorValuesCardContent(
    color: MutableState<Color>,
    context: Context
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // roundToInt() rounds to the nearest whole number, so a component just below a whole number
        // keeps its value.
        val r = (color.value.red * 255).roundToInt()
        val g = (color.value.green * 255).roundToInt()
        val b = (color.value.blue * 255).roundToInt()
        
        // Calculate HSL
        val rNorm = r / 255f
        val gNorm = g / 255f
        val bNorm = b / 255f
        
        val max = maxOf(rNorm, gNorm, bNorm)
        val min = minOf(rNorm, gNorm, bNorm)
        val l = (max + min) / 2f
        
        // When max equals min the colour is a grey and has no defined hue, so hue and saturation
        // are reported as 0 and only lightness varies.
        val hsl = if (max == min) {
            Triple(0f, 0f, l * 100f)
        } else {
            val d = max - min
            val sat = if (l > 0.5f) d / (2f - max - min) else d / (max + min)
            val hue = when {
                max == rNorm -> {
                    val temp = (gNorm - bNorm) / d
                    // When red is largest and blue exceeds green, temp is negative, and adding 6
                    // wraps it into the range 0 to 6. For #FF00FF, temp is -1, so (-1 + 6) / 6 =
                    // 0.833, which gives a hue of 300°.
                    val adjust = if (gNorm < bNorm) 6f else 0f
                    (temp + adjust) / 6f
                }
                max == gNorm -> ((bNorm - rNorm) / d + 2f) / 6f
                else -> ((rNorm - gNorm) / d + 4f) / 6f
            }
            Triple(hue * 360f, sat * 100f, l * 100f)
        }
        
        val rgbValue = "rgb($r, $g, $b)"
        val hexValue = String.format("#%02X%02X%02X", r, g, b)
        // For #F44336, l = 0.584 and d = 0.745, saturation is 0.745 / 0.831 = 0.896, and hue is
        // 0.0114 × 360. After %.0f rounding this prints hsl(4, 90%, 58%).
        val hslValue = String.format("hsl(%.0f, %.0f%%, %.0f%%)", hsl.first, hsl.second, hsl.third)
        val alphaValue = String.format("%.0f%%", color.value.alpha * 100)
        
        ColorValueRow(
            "RGB",
            rgbValue,
            onClick = { copyToClipboard(context, rgbValue) }
        )
        ColorValueRow(
            "HEX",
            hexValue,
            onClick = { copyToClipboard(context, hexValue) }
        )
        ColorValueRow(
            "HSL",
            hslValue,
            onClick = { copyToClipboard(context, hslValue) }
        )
        ColorValueRow(
            "Alpha",
            alphaValue,
            onClick = { copyToClipboard(context, String.format("%.0f%%", color.value.alpha * 100)) }
        )
    }
}
