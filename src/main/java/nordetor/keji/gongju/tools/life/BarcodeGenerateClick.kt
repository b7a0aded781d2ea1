package nordetor.keji.gongju.tools.life

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/**
 * 条形码生成 - 生成按钮点击回调工厂
 *
 * 校验输入非空后，将当前条形码内容按选中格式编码为点阵位图，
 * 并存入 barcodeBitmap 状态用于预览;
 * 编码失败时弹出 Toast 提示。
 *
 * 格式键名映射：
 *   - EAN13：EAN-13
 *   - EAN8：EAN-8
 *   - UPC：UPC-E
 *   - 其他：CODE_128
 *
 * @param context Android 上下文，用于 Toast 提示
 * @param text 当前条形码内容（MutableState）
 * @param selectedFormat 当前选中格式键名（MutableState，如 "EAN13"）
 * @param barcodeBitmap 生成的条形码位图输出状态（MutableState），null=未生成
 * @return 点击回调的无参 lambda
 */
fun barcodeGenerateClick(
    context: Context,
    text: MutableState<String>,
    selectedFormat: MutableState<String>,
    barcodeBitmap: MutableState<Bitmap?>
): () -> Unit = {
    if (text.value.isNotBlank()) {
        // Blank or whitespace-only input skips encoding, leaving any earlier bitmap shown. An
        // exception thrown while encoding, for example for content the chosen format rejects, goes
        // to the Toast below, and barcodeBitmap keeps its old value.
        try {
            val writer = MultiFormatWriter()
            // 根据格式键名映射到 ZXing BarcodeFormat
            val format = when (selectedFormat.value) {
                "EAN13" -> BarcodeFormat.EAN_13
                "EAN8" -> BarcodeFormat.EAN_8
                "UPC" -> BarcodeFormat.UPC_E
                else -> BarcodeFormat.CODE_128
            }
            // 编码提示：设置边距为 10，使条码周围留有空白便于扫描
            val hints = mapOf(EncodeHintType.MARGIN to 10)
            // 编码生成 BitMatrix（位图矩阵），true=黑色像素，false=白色像素
            val matrix: BitMatrix = writer.encode(
                text.value, format, 600, 200, hints
            )
            // 将 BitMatrix 转换为 Android 位图
            val w = matrix.width
            val h = matrix.height
            // The size comes from the matrix, not the requested 600x200. RGB_565 holds black and
            // white at 2 bytes per pixel, so 600x200 takes about 240 KB.
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
            for (x in 0 until w) {
                for (y in 0 until h) {
                    bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            // This is set only after every pixel is written, so the preview never shows a
            // half-drawn bitmap.
            barcodeBitmap.value = bitmap
        } catch (e: Exception) {
            Toast.makeText(context, "生成失败: ${e.message}\n请检查输入格式是否正确", Toast.LENGTH_LONG).show()
        }
    }
}
