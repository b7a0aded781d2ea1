/*
 * Composable singleton whose invoke draws the fixed Chinese text 生成拼图 (generate collage) with
 * default styling.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CollageCreateLabel {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text("生成拼图")
    }
}
