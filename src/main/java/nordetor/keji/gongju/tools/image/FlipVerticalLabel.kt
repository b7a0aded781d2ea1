/*
 * Holds a reusable RowScope composable lambda that displays the fixed text 垂直翻转, meaning vertical
 * flip.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ClassNaming")
object FlipVerticalLabel {
    val instance: @Composable RowScope.() -> Unit = { Text("垂直翻转") }
}
