/*
 * Copies the current result string to the system clipboard as plain text and then shows a short
 * toast; the result panel's copy button uses it as its click handler.
 */
package nordetor.keji.gongju.tools.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

class TextEncryptScreenCopyAction(
    private val context: Context,
    private val result: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("encrypt", result.value))
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }
}
