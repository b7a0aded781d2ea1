/*
 * Copies the output text at click time to the system clipboard as plain text, then shows a short
 * toast.
 */
package nordetor.keji.gongju.tools.developer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class XmlCopyAction internal constructor(
    val context: Context,
    val output: MutableState<String>
) : Function0<Unit> {
    override operator fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "xml" is the clip's label, not part of the copied text.
        val clip = ClipData.newPlainText("xml", output.value)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }
}
