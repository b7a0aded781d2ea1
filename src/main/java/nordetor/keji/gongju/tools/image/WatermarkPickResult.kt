/*
 * Decodes the picked image into the bitmap state and clears any earlier result. A null Uri changes
 * nothing.
 */
package nordetor.keji.gongju.tools.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.compose.runtime.MutableState

class WatermarkPickResult(
    private val context: Context,
    private val bitmap: MutableState<Bitmap?>,
    private val resultBitmap: MutableState<Bitmap?>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        uri?.let {
            val stream = context.contentResolver.openInputStream(it)
            // decodeStream returns null for undecodable data, which keeps the add button disabled.
            bitmap.value = BitmapFactory.decodeStream(stream)
            stream?.close()
            resultBitmap.value = null
        }
    }
}
