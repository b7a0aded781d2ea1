/*
 * Writes each edit from the input field into the shared input state.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

internal class TextDedupInputChange(private val inputState: MutableState<String>) : (String) -> Unit {
    override fun invoke(s: String) {
        inputState.value = s
    }
}
