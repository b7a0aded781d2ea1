/*
 * Copies the current result text to the system clipboard as plain text and shows a short toast,
 * serving as the click handler of the result card's copy button.
 */
package nordetor.keji.gongju.tools.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

internal class TextDedupCopyAction(private val context: Context, private val resultState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        val clipboard = context.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("dedup", resultState.value))
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }
}
