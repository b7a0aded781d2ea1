/*
 * Renders a bold heading above the given Bitmap, centred horizontally in a padded column.
 */
package nordetor.keji.gongju.tools.image

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ImagePreviewContent(bitmap: Bitmap) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("图片预览", fontWeight = FontWeight.Bold)

        Spacer(modifier = Modifier.height(8.dp))

        // The image fills the width and is limited to 250dp in height. ContentScale.Fit scales it
        // to fit inside that box without cropping and keeps the aspect ratio, so a wide photo
        // leaves empty space above and below.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "选择的图片",
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp),
            contentScale = ContentScale.Fit
        )
    }
}
