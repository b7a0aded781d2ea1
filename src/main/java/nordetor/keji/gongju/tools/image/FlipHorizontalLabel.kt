/*
 * Holds a reusable RowScope composable lambda that displays the fixed text 水平翻转, meaning
 * horizontal flip.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ClassNaming")
object FlipHorizontalLabel {
    val instance: @Composable RowScope.() -> Unit = { Text("水平翻转") }
}
