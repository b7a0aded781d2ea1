/*
 * Puts the current output string on the system clipboard as plain text labeled "base64", then
 * shows a short toast. An error message in output is copied the same way.
 */
package nordetor.keji.gongju.tools.developer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class CopyResultAction(
    private val context: Context,
    private val output: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val cm = context.getSystemService("clipboard") as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("base64", output.value))
        Toast.makeText(context, "已复制结果", Toast.LENGTH_SHORT).show()
    }
}
