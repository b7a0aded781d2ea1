package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** Clipboard copy with a confirming toast, shared by the tools' copy buttons. */
object ComposeTraceHelper {
    /** Puts [clip] on the clipboard, then shows [message] for [duration] (a Toast length). */
    fun copyToClipboard(clipboard: ClipboardManager, clip: ClipData, context: Context, message: String, duration: Int) {
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, message, duration).show()
    }
}
