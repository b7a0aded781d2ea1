/*
 * Copies the current output to the system clipboard as plain text and shows a short toast; as a
 * no-argument function it can be passed straight to a click handler.
 */
package nordetor.keji.gongju.tools.developer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

// 将结果复制到剪贴板并提示。
internal class CopyOutputAction(
    private val context: Context,
    private val output: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // output.value is read at click time, so the latest result is copied.
        clipboard.setPrimaryClip(ClipData.newPlainText("unicode", output.value))
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }
}
