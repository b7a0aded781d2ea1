/*
 * Draws a bubble level on a Compose canvas: a light-gray outer ring, a center dot and a cross,
 * then a bubble moved from the center by the current roll and pitch. It is a function object over
 * DrawScope, so it can be passed wherever a draw lambda is expected. Roll and pitch are read only
 * inside invoke, so each draw uses their latest values, while isLevel is fixed when the object is
 * built.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// 画布绘制逻辑
internal class LevelCanvasDraw(
    private val isLevel: Boolean,
    private val roll: MutableState<Float>,
    private val pitch: MutableState<Float>,
)  : (DrawScope) -> Unit  {
    // 实现 Function1 接口的 invoke 方法（关键！）
    override fun invoke(scope: DrawScope) {
        val center = Offset(scope.size.width / 2, scope.size.height / 2)
        // The bubble's offset on each axis is clamped to this distance from the center.
        val levelRadius = with(scope) { 100.dp.toPx() } // 水平仪核心区域半径
        val bubbleRadius = with(scope) { 30.dp.toPx() } // 气泡半径

        // 1. 绘制水平仪外框
        scope.drawCircle(
            color = Color.LightGray,
            radius = with(scope) { 130.dp.toPx() },
            style = Stroke(width = with(scope) { 4.dp.toPx() })
        )
        // 2. 绘制水平仪中心刻度
        scope.drawCircle(
            color = Color.LightGray,
            radius = with(scope) { 10.dp.toPx() },
            center = center
        )
        // 3. 绘制十字线
        scope.drawLine(
            color = Color.LightGray,
            start = Offset(center.x - with(scope) { 120.dp.toPx() }, center.y),
            end = Offset(center.x + with(scope) { 120.dp.toPx() }, center.y),
            strokeWidth = with(scope) { 2.dp.toPx() }
        )
        // This is the vertical arm, matching the horizontal one at 120 dp each way.
        scope.drawLine(
            color = Color.LightGray,
            start = Offset(center.x, center.y - with(scope) { 120.dp.toPx() }),
            end = Offset(center.x, center.y + with(scope) { 120.dp.toPx() }),
            strokeWidth = with(scope) { 2.dp.toPx() }
        )

        // 4. 根据传感器数据计算气泡偏移
        val offsetX = with(scope) { (roll.value * 15).dp.toPx() }.coerceIn(-levelRadius, levelRadius)
        // Each unit of angle moves the bubble 15 dp, clamped per axis; for example, roll 4 gives
        // 60 dp right and roll 10 gives 150 dp, held at 100 dp.
        val offsetY = with(scope) { (pitch.value * 15).dp.toPx() }.coerceIn(-levelRadius, levelRadius)

        // 5. 绘制气泡（水平时变绿）
        val bubbleColor = if (isLevel) Color(0xFF4CAF50) else Color(0xFFFF5722)
        // The bubble is drawn last so it sits on top of the cross and the center dot.
        scope.drawCircle(
            color = bubbleColor,
            radius = bubbleRadius,
            center = Offset(center.x + offsetX, center.y + offsetY)
        )
    }
}
