/*
 * Saves the watermarked bitmap to the shared image collection as a JPEG at quality 95. It reports
 * the outcome with a toast, and does nothing when there is no result.
 */
package nordetor.keji.gongju.tools.image

import android.content.Context
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast

import androidx.compose.runtime.MutableState

class WatermarkSaveClick(
    private val context: Context,
    private val resultBitmap: MutableState<Bitmap?>
) : () -> Unit {
    override fun invoke() {
        val bmp = resultBitmap.value ?: return
        try {
            val cv = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "watermark_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH exists only from Android 10 (Q) onward. Older versions use the
                // default location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/ExampleTools")
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv)
            // saved is true only if insert returned a Uri, the stream opened and compress
            // succeeded. A null anywhere in that chain gives false.
            val saved = uri?.let { context.contentResolver.openOutputStream(it)?.use { out -> bmp.compress(Bitmap.CompressFormat.JPEG, 95, out) } } == true
            Toast.makeText(context, if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) { Toast.makeText(context, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show() }
    }
}
