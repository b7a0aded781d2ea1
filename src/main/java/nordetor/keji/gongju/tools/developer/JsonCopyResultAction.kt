/*
 * Copies the current output text to the system clipboard as a plain-text clip labeled "json", then
 * shows a short toast confirming the copy.
 */
package nordetor.keji.gongju.tools.developer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

internal class JsonCopyResultAction(
    private val context: Context,
    private val output: androidx.compose.runtime.MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The output is read when the action runs, so whatever is shown at that moment is copied,
        // even empty text.
        cm.setPrimaryClip(ClipData.newPlainText("json", output.value))
        Toast.makeText(context, "已复制结果", Toast.LENGTH_SHORT).show()
    }
}
