/*
 * Copies the current result text to the system clipboard as plain text labelled watermark. It then
 * shows a short toast to confirm the copy.
 */
package nordetor.keji.gongju.tools.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/** 复制结果按钮点击逻辑 */
internal class WatermarkCopyAction(
    private val context: Context,
    private val result: MutableState<String>
) : () -> Unit {
    override
    fun invoke() {
        // The clipboard service is looked up again on every click rather than being kept in a
        // field.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("watermark", result.value)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }
}
