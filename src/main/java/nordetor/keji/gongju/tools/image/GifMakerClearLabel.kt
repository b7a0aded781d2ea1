/*
 * Composable singleton whose invoke draws the fixed Chinese text 清空全部 (clear all) with default
 * styling.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object GifMakerClearLabel {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text("清空全部")
    }
}
