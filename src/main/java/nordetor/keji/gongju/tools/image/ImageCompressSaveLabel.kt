/*
 * Holds a reusable RowScope composable lambda that displays the fixed text 压缩并保存, meaning compress
 * and save.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ClassNaming")
object ImageCompressSaveLabel {
    val instance: @Composable RowScope.() -> Unit = { Text("压缩并保存") }
}
