/*
 * Copies the current results to the clipboard as one comma-separated line and confirms with a
 * short toast; it serves as a button's click handler.
 */
package nordetor.keji.gongju.tools.life

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class RandomNumberCopy(
    private val context: Context,
    private val results: MutableState<List<Int>>,
) : () -> Unit {
    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A list such as [3, 7, 42] becomes the single text "3, 7, 42".
        clipboard.setPrimaryClip(ClipData.newPlainText("numbers", results.value.joinToString(", ")))
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }
}
