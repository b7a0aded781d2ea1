/*
 * Builds a click handler that copies whatever single UUID the state holds at click time.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context
import androidx.compose.runtime.MutableState

internal fun copyUuidAction(context: Context, uuidState: MutableState<String>): () -> Unit = {
    copyToClipboard(context, uuidState.value)
}
