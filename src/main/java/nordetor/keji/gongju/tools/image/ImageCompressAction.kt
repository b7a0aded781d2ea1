/*
 * Re-reads the picked image, re-encodes it as JPEG at the slider quality, saves it to the shared
 * image collection through MediaStore, and writes a size summary or error into compressedSize. Uri
 * and quality are read from State at call time, so each run uses the latest pick and slider value.
 */
package nordetor.keji.gongju.tools.image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.io.ByteArrayOutputStream

class ImageCompressAction(
    private val context: Context,
    private val imageUri: State<Uri?>,
    private val quality: State<Float>,
    private val compressedSize: MutableState<String>
) {

    /**
     * Does nothing when no image has been picked. Any exception while reading, decoding, inserting
     * or writing goes to the catch, which shows a failure message and skips the toast.
     */
    operator fun invoke() {
        imageUri.value?.let { uri ->
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                val bytes = inputStream?.readBytes()
                inputStream?.close()
                val originalBitmap = bytes?.let { data -> BitmapFactory.decodeByteArray(data, 0, data.size) }

                // 压缩为JPEG
                val outputStream = ByteArrayOutputStream()
                // The Float is truncated, so a slider value of 75.8 encodes at 75. If decoding
                // gave null, the assertion throws and the catch reports it.
                originalBitmap!!.compress(Bitmap.CompressFormat.JPEG, quality.value.toInt(), outputStream)
                val compressedBytes = outputStream.toByteArray()

                // 保存到相册
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "compressed_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // RELATIVE_PATH is only set on Android 10 and later, placing the file in a
                        // subfolder of Pictures.
                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/NordeTorTools")
                    }
                }

                val saveUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                saveUri?.let {
                    val outputStream = context.contentResolver.openOutputStream(it)
                    outputStream?.use { stream ->
                        stream.write(compressedBytes)
                    }
                }

                // Both figures are file sizes: the picked file and the JPEG written.
                compressedSize.value = "原始: ${String.format("%.1f", (bytes?.size ?: 0)/1024.0)} KB -> 压缩后: ${String.format("%.1f", compressedBytes.size/1024.0)} KB\n已保存到相册"
                Toast.makeText(context, "压缩完成，已保存到相册", Toast.LENGTH_SHORT).show()

                // 释放原始Bitmap
                originalBitmap.recycle()
            } catch (e: Exception) {
                compressedSize.value = "压缩失败: ${e.message}"
            }
        }
    }
}
