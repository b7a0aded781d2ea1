/*
 * Shows the picked bitmap as the centred body of a preview card: a bold heading, the image fitted
 * into a full-width 200dp box with rounded corners, and a caption with its pixel size. It is a
 * composable function object over ColumnScope, so an instance can be passed wherever column-scoped
 * content is expected. The bitmap is fixed at construction, and the scope argument is not used
 * because the layout builds its own padded Column.
 */
package nordetor.keji.gongju.tools.image

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// 原图预览卡片内容：标题、原图（宽度填满，高 200dp）与宽高信息。
internal class ImageGridOriginalPreview(
    private val bitmap: Bitmap,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "原图预览",
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(8.dp))
            // ContentScale.Fit keeps the whole image visible: a 3000x1000 bitmap in a 300dp-wide
            // box is drawn 300x100dp and letterboxed inside the 200dp height.
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "原图",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.height(8.dp))
            // Reports the bitmap's own pixel dimensions, not its on-screen size, for example 3000
            // x 1000 px.
            Text(
                text = "${bitmap.width} x ${bitmap.height} px",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
