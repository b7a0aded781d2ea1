/*
 * Composable singleton whose invoke draws one fixed Chinese text, 添加图片 (add image), with default
 * styling.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CollageAddLabel {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text("添加图片")
    }
}
