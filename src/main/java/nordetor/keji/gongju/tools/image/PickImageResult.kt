/*
 * Handles a picked image URI by decoding it into a bitmap and appending it to the shared list,
 * capped at four, then syncs the count and status.
 */
package nordetor.keji.gongju.tools.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class PickImageResult(
    private val context: Context,
    private val selectedCount: MutableIntState,
    private val bitmaps: MutableState<List<Bitmap>>,
    private val status: MutableState<String>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null URI, such as a cancelled pick, changes nothing.
        uri?.let {
            val inputStream = context.contentResolver.openInputStream(it)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()
            // If the stream cannot be decoded or the list already holds four images, the image is
            // dropped without any message.
            if (bitmap != null && bitmaps.value.size < 4) {
                bitmaps.value = bitmaps.value + bitmap
                selectedCount.intValue = bitmaps.value.size
                status.value = "已选择 ${selectedCount.intValue} 张图片"
            }
        }
    }
}
