package nordetor.keji.gongju.tools.image

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** 图片压缩：选图、调质量、压缩为 JPEG 并存入相册。 */
@Composable
fun ImageCompressScreen() {
    val context = LocalContext.current
    val imageUri = remember { mutableStateOf<Uri?>(null) }
    val previewBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val originalSize = remember { mutableStateOf("") }
    val compressedSize = remember { mutableStateOf("") }
    val quality = remember { mutableStateOf(80f) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        ImageLauncherCallback(context, imageUri, previewBitmap, originalSize, compressedSize)
    )

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        Arrangement.spacedBy(12.dp)
    ) {
        OutlinedButton(onClick = { ImagePickAction(launcher)() }, modifier = Modifier.fillMaxWidth()) {
            ImageCompressPickLabel(this)
        }
        previewBitmap.value?.let { bitmap ->
            Card(Modifier.fillMaxWidth()) { ImagePreviewContent(bitmap) }
        }
        Card(Modifier.fillMaxWidth()) { ImageCompressQualityContent(originalSize, quality) }
        Button(
            onClick = { ImageCompressAction(context, imageUri, quality, compressedSize)() },
            modifier = Modifier.fillMaxWidth(),
            content = ImageCompressSaveLabel.instance
        )
        if (compressedSize.value.isNotEmpty()) {
            Card(Modifier.fillMaxWidth()) { ImageResultContent(compressedSize) }
        }
    }
}
