/*
 * Appends the typed entry to the option list only when it is non-empty and fewer than eight
 * options exist, then clears the input.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class AddOptionAction(
    private val options: SnapshotStateList<String>,
    private val newItem: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if ((newItem.value.length > 0) && (options.size < 8)) {
            options.add(newItem.value)
            newItem.value = ""
        }

    }
}
