/*
 * Composable singleton whose invoke draws the fixed Chinese text 选择图片 (select image) with default
 * styling.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ImageCompressPickLabel {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text("选择图片")
    }
}
