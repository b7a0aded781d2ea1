/*
 * Writes the input in upper case to the output, using root locale rules so results do not depend
 * on the device language.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

class CaseConvertToUpper(
    private val input: MutableState<String>,
    private val output: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        output.value = input.value.uppercase(java.util.Locale.ROOT)
    }
}
