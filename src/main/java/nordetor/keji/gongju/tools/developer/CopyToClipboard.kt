package nordetor.keji.gongju.tools.developer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** Puts the text on the clipboard and confirms with a short toast, like the area's copy actions. */
internal fun copyToClipboard(context: Context, text: String) {
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText("text", text))
    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
}
