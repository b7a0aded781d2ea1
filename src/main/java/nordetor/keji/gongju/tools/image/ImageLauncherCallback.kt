/*
 * Handles a picked image Uri by storing it, decoding a preview bitmap, recording the file size
 * text and clearing any earlier compression result.
 */
package nordetor.keji.gongju.tools.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState

class ImageLauncherCallback(
    private val context: Context,
    private val imageUri: MutableState<Uri?>,
    private val previewBitmap: MutableState<Bitmap?>,
    private val originalSize: MutableState<String>,
    private val compressedSize: MutableState<String>
) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        // A null Uri, as when picking is cancelled, leaves all state unchanged.
        uri?.let {
            imageUri.value = it
            val inputStream = context.contentResolver.openInputStream(it)
            val bytes = inputStream?.readBytes()
            inputStream?.close()
            // This is null when the data can't be decoded.
            val bitmap = bytes?.let { data -> BitmapFactory.decodeByteArray(data, 0, data.size) }
            previewBitmap.value = bitmap

            // This is the raw file length, so 153600 bytes shows as 150.0 KB.
            originalSize.value = "原始大小: ${String.format("%.1f", (bytes?.size ?: 0)/1024.0)} KB"

            // Clearing this hides the previous image's summary until the next compression.
            compressedSize.value = ""
        }
    }
}
