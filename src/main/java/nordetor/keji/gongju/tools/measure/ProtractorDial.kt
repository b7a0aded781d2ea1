/*
 * Draws a semicircular protractor face whose straight edge sits on the bottom of the canvas. It
 * places ticks every 5 degrees, graded by length and width, and a pointer at tiltAngle degrees,
 * all measured counterclockwise from the right-hand end.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.cos
import kotlin.math.sin

private class ProtractorDial(private val angleColor: Color, private val tiltAngle: MutableState<Float>) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val w = drawScope.size.width
        val h = drawScope.size.height
        val centerX = w / 2
        // Half the width and the full height both bound the semicircle, less a 20px margin; a
        // 400×300 canvas gives centerX 200 and radius 180.
        val radius = Math.min(centerX, h) - 20.0f
        val arcColor = Color.LightGray.copy(alpha = 0.3f)
        // The bounding square's top-left puts the circle's center at (centerX, h), so sweeping
        // 180° from 180° draws the upper half.
        drawScope.drawArc(
            color = arcColor,
            startAngle = 180f,
            sweepAngle = 180f,
            useCenter = true,
            topLeft = Offset(centerX - radius, h - radius),
            size = Size(radius * 2, radius * 2)
        )

        // Draw tick marks from 0..180 step 5, classify major (30) and minor (10)
        val step = 5
        // Runs 0, 5, …, 180, which is 37 ticks.
        for (deg in 0..180 step step) {
            val rad = Math.toRadians(deg.toDouble())
            val isMajor = (deg % 30 == 0)
            val isMinor = (deg % 10 == 0 && !isMajor)
            // Multiples of 30 start at 0.7r, the other multiples of 10 at 0.8r and the remaining
            // 5° ticks at 0.88r; every tick ends at 0.95r. For example, 60 is major, 40 is minor
            // and 45 is neither.
            val startR = radius * (if (isMajor) 0.7f else if (isMinor) 0.8f else 0.88f)
            val endR = radius * 0.95f
            val sx = centerX + (startR * cos(rad)).toFloat()
            // Screen y grows downward, so the sine term is subtracted from h; this puts 0° at the
            // right, 90° straight up and 180° at the left.
            val sy = h - (startR * sin(rad)).toFloat()
            val ex = centerX + (endR * cos(rad)).toFloat()
            val ey = h - (endR * sin(rad)).toFloat()

            // Highlight angles
            val tickColor = when (deg) {
                0 -> Color(0xFFE53935) // red
                90 -> Color(0xFF43A047) // green
                180 -> Color(0xFF1E88E5) // blue
                else -> Color.Gray
            }

            // Major, minor and 5° ticks are stroked 3, 2 and 1 px wide.
            drawScope.drawLine(
                color = tickColor,
                start = Offset(sx, sy),
                end = Offset(ex, ey),
                strokeWidth = if (isMajor) 3f else if (isMinor) 2f else 1f
            )
        }

        // Draw pointer
        val pointerAngle = tiltAngle.value

        // The pointer uses the same angle mapping as the ticks and runs the full radius from the
        // baseline center.
        val radStub = Math.toRadians(pointerAngle.toDouble())
        val px = (radius * cos(radStub)).toFloat()
        val py = (radius * sin(radStub)).toFloat()
        drawScope.drawLine(
            color = angleColor,
            start = Offset(centerX, h),
            end = Offset(centerX + px, h - py),
            strokeWidth = 4f
        )
        // Pivot dot drawn over the pointer's base.
        drawScope.drawCircle(color = angleColor, radius = 8f, center = Offset(centerX, h))
    }
}
