/*
 * Holds a reusable RowScope composable lambda that displays the fixed text 顺时针旋转90°, meaning
 * rotate 90° clockwise.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ClassNaming")
object RotateClockwiseLabel {
    val instance: @Composable RowScope.() -> Unit = { Text("顺时针旋转90°") }
}
