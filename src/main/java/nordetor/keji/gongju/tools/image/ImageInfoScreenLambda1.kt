package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ClassNaming")
object ImageInfoScreenLambda1 {
    /**
     * Same text as ImageCropScreenLambda1, but this screen keeps its own copy.
     */
    val instance: @Composable RowScope.() -> Unit = { Text("选择图片") }
}
