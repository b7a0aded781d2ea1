/*
 * Writes each edit from the key field into the shared key state.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

class TextEncryptScreenKeySetter(
    private val key: MutableState<String>
) : (String) -> Unit {
    override fun invoke(v: String) { key.value = v }
}
