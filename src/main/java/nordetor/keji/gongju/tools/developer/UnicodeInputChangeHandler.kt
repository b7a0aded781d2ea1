/*
 * Text-field change callback that stores each new value in the shared input state, with no
 * filtering or conversion.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

// 输入框内容变化时更新 input。
internal class UnicodeInputChangeHandler(
    private val input: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        input.value = newValue
    }
}
