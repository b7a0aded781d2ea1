package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ClassNaming")
object ImageInfoPickLabel {
    /**
     * Same text as ImageCropPickLabel, but this screen keeps its own copy.
     */
    val instance: @Composable RowScope.() -> Unit = { Text("选择图片") }
}
