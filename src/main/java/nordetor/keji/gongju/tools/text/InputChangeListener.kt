/*
 * Serves as a text field's onValueChange and writes every edit straight into the shared input
 * state.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

/** 输入框文本变化监听器 */
internal class InputChangeListener(
    private val input: MutableState<String>
) : (String) -> Unit {
    override
    fun invoke(it: String) {
        input.value = it
    }
}
