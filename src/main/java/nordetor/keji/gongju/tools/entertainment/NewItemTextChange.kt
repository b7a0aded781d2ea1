/*
 * Text-change callback that writes each edit straight into the shared new-item state.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableState

internal class NewItemTextChange(
    private val newItem: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        newItem.value = text
    }
}
