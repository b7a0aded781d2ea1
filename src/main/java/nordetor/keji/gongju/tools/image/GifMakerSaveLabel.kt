/*
 * Composable singleton whose invoke draws the fixed Chinese text 保存所有图片到相册 (save all images to the
 * album).
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object GifMakerSaveLabel {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            "保存所有图片到相册",
            color = Color.White
        )
    }
}
