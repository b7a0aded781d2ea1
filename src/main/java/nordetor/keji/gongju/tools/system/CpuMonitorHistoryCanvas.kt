/*
 * Draws a usage chart on a canvas: faint horizontal grid lines, then a polyline of the history
 * samples scaled from 0–100% onto the canvas height.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import unnamed.ColorPalette

fun DrawScope.drawCpuHistory(history: List<Float>) {
    val w = size.width
    val h = size.height
    for (i in 0..4) {
        val y = h * i / 4f
        drawLine(Color.LightGray.copy(alpha = 0.5f), Offset(0f, y), Offset(w, y), 0.5f)
    }
    if (history.size >= 2) {
        val path = Path()
        // Samples are spaced evenly from x=0 to x=w, so 60 samples give 59 gaps of w/59.
        val segments = (history.size - 1).coerceAtLeast(1)
        history.forEachIndexed { i, value ->
            val x = i * w / segments
            // Values are clamped, and y is measured from the bottom: 25% on a height of 150 gives
            // y=112.5.
            val barH = (value.coerceIn(0f, 100f) / 100f) * h
            if (i == 0) path.moveTo(x, h - barH) else path.lineTo(x, h - barH)
        }
        drawPath(path, ColorPalette.Primary, style = Stroke(3f))
    }
    // These lines fall at the same heights as the first grid but are drawn over the path.
    for (label in listOf(0f, 25f, 50f, 75f, 100f)) {
        val y = h - (label / 100f) * h
        drawLine(Color.Gray.copy(alpha = 0.3f), Offset(0f, y), Offset(w, y), 0.5f)
    }
}
