/*
 * Draws the entered text onto a mutable ARGB_8888 copy of the picked bitmap and publishes that
 * copy as the result. The source bitmap is left untouched. If no image is loaded, it does nothing.
 */
package nordetor.keji.gongju.tools.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.compose.runtime.MutableState

class WatermarkAddClick(
    private val bitmap: MutableState<Bitmap?>,
    private val watermarkText: MutableState<String>,
    private val resultBitmap: MutableState<Bitmap?>
) : () -> Unit {
    override fun invoke() {
        val src = bitmap.value ?: return
        // A mutable copy is required because Canvas can draw only into a mutable bitmap.
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val paint = Paint().apply {
            color = Color.argb(80, 255, 255, 255)
            textSize = 48f
            isAntiAlias = true
        }
        // Drawing starts 20px from the left, with the text baseline 40px above the bottom edge.
        canvas.drawText(watermarkText.value, 20f, src.height - 40f, paint)
        resultBitmap.value = result
    }
}
