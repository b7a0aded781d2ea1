/*
 * Holds a reusable RowScope composable lambda that displays the fixed text 旋转180°, meaning rotate
 * 180°.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ClassNaming")
object Rotate180Label {
    val instance: @Composable RowScope.() -> Unit = { Text("旋转180°") }
}
