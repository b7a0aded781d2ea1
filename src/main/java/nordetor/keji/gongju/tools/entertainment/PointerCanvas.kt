/*
 * Draws the fixed pointer above the wheel as a red triangle with a black outline.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// 指针
internal object PointerCanvas : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val path = Path().apply {
            // The apex sits at the bottom centre and the base spans the top edge, so the tip
            // points down at the wheel.
            moveTo(scope.size.width / 2, scope.size.height)
            lineTo(0f, 0f)
            lineTo(scope.size.width, 0f)
            close()
        }
        scope.drawPath(
            path,
            color = Color(0xFFD32F2F)
        )
        // Stroked after the fill so the 2dp outline stays on top.
        scope.drawPath(
            path,
            color = Color.Black,
            style = Stroke(width = scope.run { 2.dp.toPx() })
        )
    }
}
