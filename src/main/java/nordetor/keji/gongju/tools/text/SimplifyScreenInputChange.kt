/*
 * Writes each edited text value into the shared input state, making the text field controlled by
 * that state.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

/**
 * 功能：处理输入变更。
 */
internal class SimplifyScreenInputChange(
    private val inputState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        inputState.value = text
    }
}
