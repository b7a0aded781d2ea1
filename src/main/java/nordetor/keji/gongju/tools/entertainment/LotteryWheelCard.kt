/*
 * Draws the lottery wheel with one coloured slice per option, rotated by the animated angle, under
 * a pointer that stays fixed, and shows the chosen option once a result exists. Only the slice
 * canvas takes the rotation, so the wheel turns while the pointer stays still. The options list
 * and the result state are read while composing and drawing, so adding or removing options or
 * setting a result redraws the card.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

// 抽奖区域
@Composable
internal fun ColumnScope.LotteryWheelCard(
    animatedRotation: State<Float>,
    options: SnapshotStateList<String>,
    wheelColors: List<Color>,
    result: MutableState<String>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(280.dp),
            contentAlignment = Alignment.Center
        ) {
            // 转盘
            Canvas(
                modifier = Modifier
                    .size(250.dp)
                    .rotate(animatedRotation.value)
            ) {
                val centerOffset = Offset(size.width / 2, size.height / 2)
                // Each option gets an equal slice: 4 options give 90° each, and 3 give 120°.
                val sweepAngle = 360f / options.size
                options.forEachIndexed { index, _ ->
                    // 从顶部开始绘制扇形
                    val startAngle = index * sweepAngle - 90f
                    // Angles run clockwise from the 3 o'clock direction, so the -90° shift starts
                    // option 0 at the top; with 4 options it spans -90° to 0°. Colours cycle by
                    // index, so with 3 colours option 3 reuses the first.
                    drawArc(
                        color = wheelColors[index % wheelColors.size],
                        startAngle = startAngle,
                        sweepAngle = sweepAngle,
                        useCenter = true,
                        size = Size(size.width, size.height)
                    )
                    // A second pass over the same slice draws a 2dp white outline that separates
                    // neighbouring slices.
                    drawArc(
                        color = Color.White,
                        startAngle = startAngle,
                        sweepAngle = sweepAngle,
                        useCenter = true,
                        size = Size(size.width, size.height),
                        style = Stroke(width = 2.dp.toPx())
                    )
                }
                // The white hub covers the centre where all slice edges meet.
                drawCircle(
                    color = Color.White,
                    radius = 20.dp.toPx(),
                    center = centerOffset
                )
            }
            // The top padding shrinks this 40dp canvas's drawing area to 40 by 32dp and shifts it
            // 8dp down inside the 280dp box.
            Canvas(
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.TopCenter)
                    .padding(top = 8.dp),
                onDraw = PointerCanvas
            )
        }
        // The result line appears only once a non-empty result has been set.
        if (result.value.length > 0) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "结果: ".plus(result.value),
                color = ColorPalette.Primary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
