/*
 * Builds a click handler that copies the current UUID list to the clipboard, one UUID per line.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context
import androidx.compose.runtime.MutableState

internal fun copyUuidListAction(context: Context, uuidListState: MutableState<List<String>>): () -> Unit = {
    copyToClipboard(context, uuidListState.value.joinToString("\n"))
}
