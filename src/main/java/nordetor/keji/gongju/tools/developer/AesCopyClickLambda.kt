/*
 * Click handler that copies the output state's current text to the system clipboard and confirms
 * with a short toast.
 */
package nordetor.keji.gongju.tools.developer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class AesCopyClickLambda(
    private val context: Context,
    private val output: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Reads the state at click time, so whatever result it holds when tapped is what gets
        // copied.
        cm.setPrimaryClip(ClipData.newPlainText("aes", output.value))
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }
}
