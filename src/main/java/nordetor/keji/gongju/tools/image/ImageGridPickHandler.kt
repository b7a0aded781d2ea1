/*
 * Decodes the picked image into the shared source-bitmap state and resets the pieces list, so
 * pieces from an earlier split are never shown beside a new original.
 */
package nordetor.keji.gongju.tools.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState

// Activity Result 回调：把 Uri 解码为 Bitmap，写入 sourceBitmap，并清空 gridPieces。
internal class ImageGridPickHandler(
    private val context: Context,
    private val sourceBitmap: MutableState<Bitmap?>,
    private val gridPieces: MutableState<List<Bitmap>>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null Uri means the picker was dismissed, and both states are left unchanged.
        uri ?: return
        val input = context.contentResolver.openInputStream(uri)
        val bitmap = input.use { BitmapFactory.decodeStream(it) }
        sourceBitmap.value = bitmap
        gridPieces.value = emptyList()
    }
}
