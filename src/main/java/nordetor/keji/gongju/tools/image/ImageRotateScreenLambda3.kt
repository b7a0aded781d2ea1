package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ClassNaming")
object ImageRotateScreenLambda3 {
    /**
     * Counter-clockwise 90° label. Keep its wording in step with ImageRotateScreenLambda2.
     */
    val instance: @Composable RowScope.() -> Unit = { Text("逆时针旋转90°") }
}
