/*
 * Holds a reusable RowScope composable lambda that displays 添加图片 (add images) in white, overriding
 * the surrounding content color.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("ClassNaming")
object ImageToPdfAddLabel {
    val instance: @Composable RowScope.() -> Unit = { Text("添加图片", color = Color.White) }
}
