/*
 * Copies each edit into the shared query and sets the focus flag to true, the opposite of what a
 * clear leaves behind.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.runtime.MutableState

internal class SearchBarValueChangeLambda(
    private val query: MutableState<String>,
    private val isFocused: MutableState<Boolean>
) : ((String) -> Unit) {
    override fun invoke(text: String) {
        query.value = text
        isFocused.value = true
    }
}
