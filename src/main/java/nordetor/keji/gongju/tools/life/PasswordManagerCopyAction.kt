/*
 * Copies the given password to the system clipboard as plain text labelled "password", then shows
 * a short 密码已复制 toast. The cast throws if getSystemService returns no ClipboardManager.
 */
package nordetor.keji.gongju.tools.life

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

internal class PasswordManagerCopyAction(
    private val context: Context,
    private val pwd: String,
) : () -> Unit {
    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("password", pwd))
        Toast.makeText(context, "密码已复制", Toast.LENGTH_SHORT).show()
    }
}
