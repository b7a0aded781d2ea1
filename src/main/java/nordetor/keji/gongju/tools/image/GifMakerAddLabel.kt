/*
 * Composable singleton whose invoke draws an add icon, a 4 dp gap and the white Chinese text 添加图片
 * (add image), in that order, directly into the caller's Row.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object GifMakerAddLabel {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The null content description gives the icon no spoken label of its own.
        Icon(Icons.Default.Add, null)
        Spacer(Modifier.width(4.dp))
        // White is fixed here rather than read from the theme.
        Text("添加图片", color = Color.White)
    }
}
