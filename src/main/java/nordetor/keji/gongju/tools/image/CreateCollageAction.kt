/*
 * Draws the first four selected bitmaps into a 500x500 2x2 grid, writes the result as a JPEG into
 * the app cache directory and reports the outcome through the shared status state.
 */
package nordetor.keji.gongju.tools.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import java.io.File
import java.io.FileOutputStream

internal class CreateCollageAction(
    private val context: Context,
    private val bitmaps: State<List<Bitmap>>,
    private val status: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (bitmaps.value.size < 2) {
            status.value = "请至少选择2张图片"
            return
        }

        val size = 500
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // Up to four images are drawn into a 2x2 grid.
        val imageSize = size / 2
        // Each tile is 250 pixels, so index 3 gives row 1 and col 1 and lands at (250, 250); any
        // images after the fourth are ignored.
        bitmaps.value.take(4).forEachIndexed { index, bitmap ->
            val row = index / 2
            val col = index % 2
            val scaled = Bitmap.createScaledBitmap(bitmap, imageSize, imageSize, true)
            canvas.drawBitmap(scaled, (col * imageSize).toFloat(), (row * imageSize).toFloat(), null)
            // createScaledBitmap can return the source itself when it already has the target size,
            // and recycling it then would ruin the bitmap still held in the list.
            if (scaled !== bitmap) scaled.recycle()
        }

        val file = File(context.cacheDir, "collage_${System.currentTimeMillis()}.jpg")
        val stream = FileOutputStream(file)
        result.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        stream.close()

        status.value = "拼图完成! 保存到缓存目录"
        result.recycle()
    }
}
