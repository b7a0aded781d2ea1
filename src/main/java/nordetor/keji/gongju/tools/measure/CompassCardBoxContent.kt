/*
 * Draws a compass dial in Compose: a bezel, tick marks every 5°, N/E/S/W letters with their
 * Chinese names, degree labels and a two-colour needle turned by the azimuth state. Every mark is
 * placed by one polar formula: the centre plus cos and sin of (degrees minus 90) times a radius.
 * That puts 0° at the top, with angles growing clockwise on screen. Only the needle depends on the
 * value read from azimuth; the rest of the dial is fixed. The function returns a ColumnScope
 * lambda that a caller must run inside a column.
 */
package nordetor.keji.gongju.tools.measure

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.cos
import kotlin.math.sin
import unnamed.ColorPalette

/**
 * Returns the drawing as a lambda instead of emitting it, so nothing appears until a caller
 * invokes the result in a ColumnScope.
 */
@Composable
internal fun CompassCardBoxContent(azimuth: MutableState<Float>): @Composable ColumnScope.() -> Unit {
    return {
        // The 300 dp box minus 16 dp padding on each side leaves exactly 268 dp, which matches the
        // canvas size below.
        Box(
            modifier = Modifier
                .size(300.dp)
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
                Canvas(
                    modifier = Modifier.size(268.dp)
                ) {
                // Radius comes from the width alone, which relies on the size modifier making the
                // canvas square. At 268 dp the radius is 134 dp, and every offset below is
                // measured inward from it.
                val canvasSize = size.width
                val radius = canvasSize / 2f
                val center = Offset(size.width / 2f, size.height / 2f)

                // Outer bezel ring
                drawCircle(
                    color = ColorPalette.DarkSurface,
                    radius = radius,
                    style = Stroke(width = 6.dp.toPx())
                )
                // The 6 dp bezel stroke is centred on the radius, so it spans radius ± 3 dp. This
                // thin ring at radius - 3 dp therefore traces the bezel's inner edge.
                drawCircle(
                    color = ColorPalette.Primary.copy(alpha = 0.3f),
                    radius = radius - 3.dp.toPx(),
                    style = Stroke(width = 2.dp.toPx())
                )

                // Ticks every 5° with major marks at 30°
                for (deg in 0..360 step 5) {
                    // Subtracting 90° maps compass degrees to screen angles. At deg 0 the angle is
                    // -90°, giving cos 0 and sin -1, a point straight above the centre because
                    // screen y grows downward. Deg 90 gives angle 0, which points right.
                    val rad = Math.toRadians((deg - 90).toDouble())
                    val isMajor = deg % 30 == 0
                    // Every multiple of 90 is also a multiple of 30, so each when below tests
                    // isCardinal first; otherwise cardinals would take the major style.
                    val isCardinal = deg % 90 == 0
                    // tickStart is the outer end, 8 dp inside the rim, and tickEnd is the inner
                    // end. At a 134 dp radius a cardinal tick runs from 106 to 126 dp from the
                    // centre, and a plain 5° tick from 122 to 126 dp.
                    val tickStart = radius - 8.dp.toPx()
                    val tickEnd = radius - when {
                        isCardinal -> 28.dp.toPx()
                        isMajor -> 22.dp.toPx()
                        deg % 10 == 0 -> 16.dp.toPx()
                        else -> 12.dp.toPx()
                    }
                    drawLine(
                        color = when {
                            isCardinal -> NearWhiteColor
                            isMajor -> LightRedColor
                            else -> ColorPalette.Primary.copy(alpha = 0.6f)
                        },
                        start = Offset(
                            center.x + (cos(rad) * tickEnd).toFloat(),
                            center.y + (sin(rad) * tickEnd).toFloat()
                        ),
                        end = Offset(
                            center.x + (cos(rad) * tickStart).toFloat(),
                            center.y + (sin(rad) * tickStart).toFloat()
                        ),
                        strokeWidth = when {
                            isCardinal -> 3.dp.toPx()
                            isMajor -> 2.dp.toPx()
                            else -> 1.dp.toPx()
                        }
                    )
                }

                // Cardinal direction letters and names
                val directions = listOf(
                    Triple("N", "北", 0f),
                    Triple("E", "东", 90f),
                    Triple("S", "南", 180f),
                    Triple("W", "西", 270f)
                )

                // Text is drawn through the platform Paint on the native canvas. Align.CENTER
                // centres each string horizontally on x, while the y passed to drawText is the
                // baseline.
                val shortPaint = Paint().apply {
                    color = android.graphics.Color.WHITE
                    textSize = 20.sp.toPx()
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER
                    isFakeBoldText = true
                    typeface = Typeface.DEFAULT_BOLD
                }
                val fullPaint = Paint().apply {
                    color = android.graphics.Color.argb(200, 200, 200, 200)
                    textSize = 12.sp.toPx()
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER
                }
                val degPaint = Paint().apply {
                    color = android.graphics.Color.argb(160, 180, 180, 180)
                    textSize = 10.sp.toPx()
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER
                }

                // Each letter's anchor sits 42 dp inside the rim, which is 92 dp from the centre,
                // just inside where the cardinal ticks end at 106 dp.
                directions.forEach { (short, full, degree) ->
                    val rad = Math.toRadians((degree - 90).toDouble())
                    val labelRadius = radius - 42.dp.toPx()
                    val x = center.x + (cos(rad) * labelRadius).toFloat()
                    val y = center.y + (sin(rad) * labelRadius).toFloat()

                    // Adding 4 sp to the baseline lowers the letter slightly toward its anchor.
                    // The name is lowered 18 sp so that it sits under the letter.
                    drawContext.canvas.nativeCanvas.drawText(
                        short, x, y + 4.sp.toPx(), shortPaint
                    )
                    drawContext.canvas.nativeCanvas.drawText(
                        full, x, y + 18.sp.toPx(), fullPaint
                    )
                }

                // Intercardinal degree labels: NE=45, SE=135, SW=225, NW=315
                val intercardinals = listOf(
                    "45°" to 45f,
                    "135°" to 135f,
                    "225°" to 225f,
                    "315°" to 315f
                )
                // The 45° labels share the letters' 42 dp ring, landing midway between them.
                intercardinals.forEach { (label, degree) ->
                    val rad = Math.toRadians((degree - 90).toDouble())
                    val labelRadius = radius - 42.dp.toPx()
                    val x = center.x + (cos(rad) * labelRadius).toFloat()
                    val y = center.y + (sin(rad) * labelRadius).toFloat()
                    drawContext.canvas.nativeCanvas.drawText(
                        label, x, y + 4.sp.toPx(), degPaint
                    )
                }

                // Major degree ticks (every 30°) labels
                val majorTicks = listOf(
                    "30" to 30f,
                    "60" to 60f,
                    "120" to 120f,
                    "150" to 150f,
                    "210" to 210f,
                    "240" to 240f,
                    "300" to 300f,
                    "330" to 330f
                )
                // The multiples of 90 are left out because the letters hold those spots. These
                // labels sit 40 dp inside the rim, 2 dp farther out than the letters and the 45°
                // labels.
                majorTicks.forEach { (label, degree) ->
                    val rad = Math.toRadians((degree - 90).toDouble())
                    val labelRadius = radius - 40.dp.toPx()
                    val x = center.x + (cos(rad) * labelRadius).toFloat()
                    val y = center.y + (sin(rad) * labelRadius).toFloat()
                    drawContext.canvas.nativeCanvas.drawText(
                        label, x, y + 4.sp.toPx(), degPaint
                    )
                }

                // Inner decorative circle
                drawCircle(
                    color = ColorPalette.Primary.copy(alpha = 0.2f),
                    radius = radius - 56.dp.toPx(),
                    style = Stroke(width = 1.dp.toPx())
                )

                // Needle
                val azValue = readAzimuth(azimuth)
                // North lies az degrees anticlockwise of the device's top; like the ticks, the
                // angle takes 90 off so that 0 points up.
                val needleAngle = Math.toRadians(-azValue.toDouble() - 90)

                // North needle
                val needleLength = radius - 64.dp.toPx()
                // The tip is the centre plus the unit vector at needleAngle times the length. At a
                // 134 dp radius the 70 dp needle stays inside the decorative circle at 78 dp.
                val needleTip = Offset(
                    center.x + cos(needleAngle).toFloat() * needleLength,
                    center.y + sin(needleAngle).toFloat() * needleLength
                )
                // Adding 90° gives the direction across the needle. The two base corners sit 6 dp
                // either side of the centre, making a triangle 12 dp wide at its base.
                val perpAngle = needleAngle + Math.PI / 2
                val needleWidth = 6.dp.toPx()
                val northNeedle = Path().apply {
                    moveTo(
                        (center.x + cos(perpAngle) * needleWidth).toFloat(),
                        (center.y + sin(perpAngle) * needleWidth).toFloat()
                    )
                    lineTo(needleTip.x, needleTip.y)
                    lineTo(
                        (center.x - cos(perpAngle) * needleWidth).toFloat(),
                        (center.y - sin(perpAngle) * needleWidth).toFloat()
                    )
                    close()
                }
                drawPath(
                    path = northNeedle,
                    color = PaleGrayColor
                )

                // South needle
                val tailTip = Offset(
                    center.x - cos(needleAngle).toFloat() * needleLength,
                    center.y - needleLength * sin(needleAngle).toFloat()
                )
                // The south half reuses the same two base corners, so the two triangles share an
                // edge through the centre and together form a diamond.
                val southNeedle = Path().apply {
                    moveTo(
                        (center.x + cos(perpAngle) * needleWidth).toFloat(),
                        (center.y + sin(perpAngle) * needleWidth).toFloat()
                    )
                    lineTo(tailTip.x, tailTip.y)
                    lineTo(
                        (center.x - cos(perpAngle) * needleWidth).toFloat(),
                        (center.y - sin(perpAngle) * needleWidth).toFloat()
                    )
                    close()
                }
                drawPath(
                    path = southNeedle,
                    color = DeepRedColor
                )

                // Center pivot
                drawCircle(ColorPalette.DarkSurface, radius = 10.dp.toPx(), center = center)
                // Drawn after both needles and over the dark 10 dp disc, this 6 dp light ring and
                // the 3 dp dark dot cover the point where the triangles meet.
                drawCircle(NearWhiteColor, radius = 6.dp.toPx(), center = center)
                drawCircle(ColorPalette.DarkSurface, radius = 3.dp.toPx(), center = center)
            }
        }
    }
}
