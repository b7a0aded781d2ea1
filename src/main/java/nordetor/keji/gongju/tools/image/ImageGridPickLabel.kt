/*
 * Holds a reusable RowScope composable lambda that displays 选择图片 (pick image), the same text
 * ImageCropPickLabel shows.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ClassNaming")
object ImageGridPickLabel {
    val instance: @Composable RowScope.() -> Unit = { Text("选择图片") }
}
