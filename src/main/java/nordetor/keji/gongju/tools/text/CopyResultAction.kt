/*
 * Copies the current result text to the system clipboard as plain text and shows a short toast; it
 * serves as a button's click handler.
 */
package nordetor.keji.gongju.tools.text

class CopyResultAction(private val context: android.content.Context, private val result: androidx.compose.runtime.MutableState<String>) : Function0<Unit> {
  override fun invoke() {
    val cm = context.getSystemService( android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    cm.setPrimaryClip( android.content.ClipData.newPlainText( "reverse", result.value))
    android.widget.Toast.makeText( context, "已复制", android.widget.Toast.LENGTH_SHORT).show()
  }
}
