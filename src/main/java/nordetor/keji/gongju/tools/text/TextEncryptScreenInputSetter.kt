/*
 * Writes each edit from the text field into the shared input state.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

class TextEncryptScreenInputSetter(
    private val input: MutableState<String>
) : (String) -> Unit {
    override fun invoke(v: String) { input.value = v }
}
