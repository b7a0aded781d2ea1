/*
 * Cuts the source bitmap into nine pieces in row-major order and publishes them to gridPieces in a
 * single assignment.
 */
package nordetor.keji.gongju.tools.image

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

// 3x3 拆分原图 Bitmap（最后一行/列包含余下的像素），结果写入 gridPieces。
internal class ImageGridSplitAction(
    private val sourceBitmap: MutableState<Bitmap?>,
    private val gridPieces: MutableState<List<Bitmap>>,
) : () -> Unit {
    override fun invoke() {
        val src = sourceBitmap.value ?: return
        val w = src.width
        val h = src.height
        val pw = w / 3
        val ph = h / 3
        gridPieces.value = (0 until 3).flatMap { row ->
            (0 until 3).map { col ->
                val cx = col * pw
                val cy = row * ph
                // The last column and row absorb the remainder. For a width of 100, pw is 33, so
                // the third column starts at 66 and is 34 wide.
                Bitmap.createBitmap(src, cx, cy, if (col == 2) w - cx else pw, if (row == 2) h - cy else ph)
            }
        }
    }
}
