/*
 * Composable singleton that renders a padded tip block into the caller's Column: an info icon on
 * the left and, beside it, a column with a bold heading over a multi-line body. The icon and
 * heading both take the theme's tertiary color, while the body uses onSurfaceVariant, so all three
 * restyle with the theme. Nothing here holds state or reacts to input.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object GifMakerTipContent {
    /**
     * 提示信息
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Top alignment keeps the icon level with the heading instead of centering it against the
        // taller text column.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.tertiary,
                modifier = Modifier.padding(top = 2.dp)
            )
            Spacer(Modifier.width(12.dp))
            Column {
                Text(
                    text = "提示",
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.tertiary,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(4.dp))
                // The body carries its own line breaks, and the 20 sp line height spaces them. Its
                // text says that full GIF encoding is not done here and lists picking images,
                // setting frame delay and saving them to the album.
                Text(
                    text = "完整 GIF 生成功能需要额外的编码库（如 Android GIF Encoder）。\n\n当前版本支持：\n1. 选择并预览多张图片\n2. 设置帧延迟（播放速度）\n3. 将所有图片保存到相册\n\n保存后，您可以使用第三方工具将图片合成为 GIF 动画。",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    lineHeight = 20.sp
                )
            }
        }
    }
}
