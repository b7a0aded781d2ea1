/*
 * Shows a compass heading as a whole number of degrees and draws a fixed dial with a needle that
 * turns with it. A DisposableEffect feeds accelerometer and magnetometer readings into two shared
 * arrays and turns them into an azimuth through the SensorManager rotation-matrix and orientation
 * calls. It stores the result in the azimuthDeg state, which makes the screen recompose. From that
 * state the code derives a rounded 0..360 reading, a color and an optional badge. The reading card
 * shows the number and badge, and the canvas uses the same color for the north half of the needle.
 */
package nordetor.keji.gongju.tools.measure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nordetor.keji.gongju.ui.components.GuideCard
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

import unnamed.ColorPalette

@Composable
fun ProtractorScreen() {
    val context = LocalContext.current

    // Heading in degrees as getOrientation gives it, so it ranges over -180..180; it stays 0 until
    // a reading succeeds, and stays 0 for good on devices lacking either sensor.
    var azimuthDeg by remember { mutableStateOf(0f) }

    // Keyed on Unit, so the listener is registered once when the screen enters composition and
    // removed by onDispose when it leaves.
    DisposableEffect(Unit) {
        val sm = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sv = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val sm2 = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Latest accelerometer and magnetometer vectors; each event overwrites only its own array
        // and then recomputes the heading from both, pairing the newest value of one with the last
        // known value of the other.
        val gravity = FloatArray(3)
        val geomag = FloatArray(3)
        // With either sensor missing nothing is registered, the dispose block has nothing to undo,
        // and the reading shows 0°.
        if (sv == null || sm2 == null) onDispose {}
        else {
            val listener = object : SensorEventListener {
                override fun onSensorChanged(e: SensorEvent) {
                    if (e.sensor.type == Sensor.TYPE_ACCELEROMETER) e.values.copyInto(gravity)
                    if (e.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) e.values.copyInto(geomag)
                    val r = FloatArray(9)
                    // getRotationMatrix returns false when it cannot build a matrix from the two
                    // vectors, for instance in free fall; the heading then keeps its previous
                    // value.
                    if (SensorManager.getRotationMatrix(r, null, gravity, geomag)) {
                        val o = FloatArray(3)
                        // getOrientation writes azimuth, pitch and roll in radians; only the
                        // azimuth in o[0], range -π..π, is used.
                        SensorManager.getOrientation(r, o)
                        azimuthDeg = Math.toDegrees(o[0].toDouble()).toFloat()
                    }
                }
                override fun onAccuracyChanged(s: Sensor?, a: Int) {}
            }
            // One listener serves both sensors: its type checks route each event to the right
            // array, and the single unregisterListener call removes it from both.
            sm.registerListener(listener, sv, SensorManager.SENSOR_DELAY_GAME)
            sm.registerListener(listener, sm2, SensorManager.SENSOR_DELAY_GAME)
            onDispose { sm.unregisterListener(listener) }
        }
    }

    // Shifts -180..180 into 0..360: -90 becomes 270 and 45 stays 45. A value just below zero such
    // as -0.3 becomes 359.7 and rounds to 360, which is why the checks below treat 360 like 0.
    val norm = (azimuthDeg + 360f) % 360f
    val angle = norm.roundToInt()

    // Exact cardinal values are tested first, then ±5° bands around 0, 90 and 180 get the same
    // colors; 93 gives green, 357 red, and 270 falls through to the accent color because west has
    // no band.
    val resultColor = when {
        angle == 0 || angle == 360 -> Color(0xFFE53935)
        angle == 90 -> Color(0xFF43A047)
        angle == 180 -> Color(0xFF1E88E5)
        angle in 85..95 -> Color(0xFF43A047)
        angle in 175..185 -> Color(0xFF1E88E5)
        angle in 355..360 || angle in 0..5 -> Color(0xFFE53935)
        else -> ColorPalette.ACCENT
    }

    // Badge bands are narrower than the color bands, and the full-circle badge needs exactly 0 or
    // 360, so a reading of 3 is red without a badge while 91 gets the right-angle badge.
    val badgeText = when {
        angle == 0 || angle == 360 -> "360° — 完整一圈"
        angle in 88..92 -> "90° — 直角"
        angle in 178..182 -> "180° — 平角"
        else -> null
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        GuideCard(
            toolName = "protractor",
            title = "量角器使用指南",
            steps = listOf(
                "将量角器中心对准角的顶点。",
                "一条边对准0度线，另一条边所指即为角度。",
                "保持手机平稳以获得准确读数。"
            )
        )

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("指南针方位角", style = MaterialTheme.typography.bodyMedium, color = Color(0xFF8B95A8))
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "${angle}°",
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontWeight = FontWeight.Bold, fontSize = 32.sp
                    ),
                    color = resultColor
                )
                if (badgeText != null) {
                    Spacer(Modifier.height(4.dp))
                    Surface(
                        shape = RoundedCornerShape(20.dp),
                        color = resultColor.copy(alpha = 0.15f)
                    ) {
                        Text(
                            text = badgeText,
                            color = resultColor,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium,
                            modifier = Modifier.padding(horizontal = 14.dp, vertical = 4.dp)
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))

        // weight(1f) gives the dial all the height that is left in the column after the two cards.
        Canvas(
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) {
            val cx = size.width / 2f
            val cy = size.height / 2f
            // Radius is 85% of the smaller half-dimension, so the circle fits both ways; a
            // 1000×800 px canvas gives center (500, 400) and r = 340.
            val r = minOf(cx, cy) * 0.85f
            val arcSize = Size(r * 2f, r * 2f)

            drawRoundRect(
                color = ColorPalette.DarkSurface,
                cornerRadius = CornerRadius(16.dp.toPx()),
                size = size
            )

            drawArc(color = Color(0xFF1E1E1E), startAngle = 0f, sweepAngle = 360f,
                useCenter = true, topLeft = Offset(cx - r, cy - r), size = arcSize)

            drawArc(color = Color(0xFF263238), startAngle = 0f, sweepAngle = 360f,
                useCenter = false, topLeft = Offset(cx - r * 0.75f, cy - r * 0.75f),
                size = Size(r * 1.5f, r * 1.5f), style = Stroke(width = 16.dp.toPx()))

            drawArc(color = Color(0xFF37474F), startAngle = 0f, sweepAngle = 360f,
                useCenter = true, topLeft = Offset(cx - r * 0.45f, cy - r * 0.45f),
                size = Size(r * 0.9f, r * 0.9f))

            // 72 ticks, one every 5°. Multiples of 90 are major and other multiples of 30 medium,
            // because isMajor is tested first; lengths and widths here are raw pixels, not dp.
            for (deg in 0 until 360 step 5) {
                val isMajor = deg % 90 == 0
                val isMedium = deg % 30 == 0
                val tickLen = when { isMajor -> 24f; isMedium -> 16f; else -> 8f }
                val strokeW = when { isMajor -> 2f; isMedium -> 1.2f; else -> 0.6f }
                val alpha = when { isMajor -> 1f; isMedium -> 0.85f; else -> 0.5f }
                val color = when {
                    deg == 90 -> Color(0xFF00BCD4).copy(alpha = 1f)
                    deg == 180 -> Color(0xFF00BCD4).copy(alpha = 1f)
                    deg == 270 -> Color(0xFF00BCD4).copy(alpha = 1f)
                    isMajor -> Color.White.copy(alpha = alpha)
                    isMedium -> Color.White.copy(alpha = alpha)
                    else -> Color.White.copy(alpha = alpha)
                }
                // Points use x = cx + sin·d and y = cy − cos·d, so 0° is straight up and angles
                // grow clockwise: 90° gives sin 1 and cos 0, a point right of center, labeled E.
                val rad = (deg * PI / 180f).toFloat()
                val inner = r - tickLen - 4.dp.toPx()
                val outer = r - 4.dp.toPx()
                drawLine(color, androidx.compose.ui.geometry.Offset(cx + sin(rad) * inner, cy - cos(rad) * inner),
                    androidx.compose.ui.geometry.Offset(cx + sin(rad) * outer, cy - cos(rad) * outer), strokeWidth = strokeW)

                if (isMajor) {
                    val label = when (deg) {
                        0 -> "N"; 90 -> "E"; 180 -> "S"; 270 -> "W"
                        else -> deg.toString()
                    }
                    drawContext.canvas.nativeCanvas.apply {
                        val p = android.graphics.Paint().apply {
                            isAntiAlias = true; textSize = 22f
                            this.color = when (deg) { 0 -> Color(0xFFF44336).toArgb(); 180, 90 -> Color(0xFF00BCD4).toArgb(); else -> Color.White.copy(alpha = 0.7f).toArgb() }
                            textAlign = android.graphics.Paint.Align.CENTER; typeface = android.graphics.Typeface.DEFAULT
                            typeface = android.graphics.Typeface.create(typeface, android.graphics.Typeface.BOLD)
                        }
                        // Labels sit 16 px inside the inner end of their tick, and the 6 px
                        // downward shift offsets the text baseline.
                        drawText(label, cx + sin(rad) * (r - tickLen - 16f), cy - cos(rad) * (r - tickLen - 16f) + 6f, p)
                    }
                }
            }

            drawLine(Color(0xFF00897B).copy(alpha = 0.3f), Offset(cx, cy), Offset(cx, 0f), strokeWidth = 1.dp.toPx())
            drawLine(Color(0xFF00897B).copy(alpha = 0.3f), Offset(cx - r, cy), Offset(cx + r, cy), strokeWidth = 1.dp.toPx())

            // i = 0 and 1 give 90° and 180°, which puts dots on the ring at the east and south
            // positions.
            repeat(2) { i ->
                val a = (90f + i * 90f) * PI.toFloat() / 180f
                drawCircle(Color(0xFF00BCD4).copy(alpha = 0.6f), radius = 2.dp.toPx(),
                    center = Offset(cx + sin(a) * (r * 0.75f), cy - cos(a) * (r * 0.75f)))
            }

            // The needle uses the raw azimuth rather than the rounded value; sin and cos are
            // periodic, so -90 points the same way as 270, toward W.
            val needleLen = r * 0.72f
            val needleRad = azimuthDeg * PI.toFloat() / 180f
            val sinV = sin(needleRad); val cosV = cos(needleRad)
            // The north part reaches 0.72·1.15 ≈ 0.83 r from the center; the negative south length
            // puts the tail 0.36 r on the opposite side.
            val northLen = needleLen * 1.15f; val southLen = -needleLen * 0.5f
            val arrowSize = 10.dp.toPx(); val arrowW = 5.dp.toPx()
            drawIntoCanvas { canvas ->
                val northPath = android.graphics.Path().apply {
                    moveTo(cx + sinV * northLen, cy - cosV * northLen)
                    val dx = -sinV * arrowW; val dy = cosV * arrowW
                    lineTo(cx + dx, cy + dy); lineTo(cx - dx, cy - dy); close()
                }
                val southPath = android.graphics.Path().apply {
                    moveTo(cx + sinV * southLen, cy - cosV * southLen)
                    val dx = -sinV * arrowW * 0.6f; val dy = cosV * arrowW * 0.6f
                    lineTo(cx + dx, cy + dy); lineTo(cx - dx, cy - dy); close()
                }
                val p = android.graphics.Paint().apply {
                    isAntiAlias = true; style = android.graphics.Paint.Style.FILL
                }
                // North fill uses the reading color so it turns red, green or blue together with
                // the number; the south fill is gray.
                p.color = resultColor.toArgb(); canvas.nativeCanvas.drawPath(northPath, p)
                p.color = Color(0xFF78909C).toArgb(); canvas.nativeCanvas.drawPath(southPath, p)

                val tailPaint = android.graphics.Paint().apply {
                    isAntiAlias = true; strokeWidth = 3.dp.toPx(); strokeCap = android.graphics.Paint.Cap.ROUND
                    style = android.graphics.Paint.Style.STROKE; color = Color(0xFF616161).toArgb()
                }
                // The stroke from tail tip to north tip is drawn after both fills, so it lies on
                // top of them, and the hub circles drawn last cover the center.
                canvas.nativeCanvas.drawLine(
                    cx + sinV * southLen, cy - cosV * southLen,
                    cx + sinV * northLen, cy - cosV * northLen, tailPaint)
            }
            drawCircle(Color.White.copy(alpha = 0.9f), radius = 4.dp.toPx(), center = Offset(cx, cy))
            drawCircle(Color(0xFF00897B), radius = 2.dp.toPx(), center = Offset(cx, cy))
        }
    }
}
