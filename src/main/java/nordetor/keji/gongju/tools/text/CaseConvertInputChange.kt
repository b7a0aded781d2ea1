/*
 * Text field change handler that stores each edited string in the shared input state.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

class CaseConvertInputChange(private val input: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        input.value = it
    }
}
