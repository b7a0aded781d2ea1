/*
 * Copies the current output text to the system clipboard as plain text when invoked, leaving the
 * copy itself to ComposeTraceHelper.
 */
package nordetor.keji.gongju.tools.text

import android.content.Context
import androidx.compose.runtime.MutableState
import unnamed.ComposeTraceHelper

class CaseConvertCopyOutput(
    private val context: Context,
    private val output: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // The clip is built from output.value at click time, so it holds the latest conversion.
        ComposeTraceHelper.copyToClipboard(clipboard, android.content.ClipData.newPlainText("text", output.value), context, "已复制", 0)
    }
}
