/*
 * Holds a reusable RowScope composable lambda that displays 切割为九宫格 (split into a nine-cell grid)
 * in white, overriding the surrounding content color.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("ClassNaming")
object ImageGridSplitLabel {
    val instance: @Composable RowScope.() -> Unit = { Text("切割为九宫格", color = Color.White) }
}
