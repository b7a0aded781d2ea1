/*
 * Copies the shared result text to the system clipboard and shows a short toast; as a () -> Unit
 * it works directly as a click handler.
 */
package nordetor.keji.gongju.tools.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * 功能：执行复制结果到剪贴板操作。
 */
internal class SimplifyCopyAction(
    private val context: Context,
    private val resultState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Read at click time, so the latest result is copied.
        val clip = ClipData.newPlainText("simplify", resultState.value)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }
}
