package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ClassNaming")
object RotateCounterClockwiseLabel {
    /**
     * Counter-clockwise 90° label. Keep its wording in step with RotateClockwiseLabel.
     */
    val instance: @Composable RowScope.() -> Unit = { Text("逆时针旋转90°") }
}
