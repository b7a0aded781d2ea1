/*
 * Click handler that copies the current recognition text to the system clipboard as plain text.
 */
package nordetor.keji.gongju.tools.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import unnamed.ComposeTraceHelper

internal class SttCopyClick(
    private val context: Context,
    private val result: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // result is read at click time, so whatever text is current, recognized or typed, is
        // copied.
        ComposeTraceHelper.copyToClipboard(cm, ClipData.newPlainText("stt", result.value), context, "已复制", 0)
    }
}
