/*
 * Upper-cases only the first character of the input and writes the result to the output.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

class CaseConvertCapitalize(
    private val input: MutableState<String>,
    private val output: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val s = input.value
        // Empty input is copied as is, since s[0] would throw on it; "hello World" becomes "Hello
        // World".
        output.value = if (s.isNotEmpty()) s[0].toString().uppercase(java.util.Locale.ROOT) + s.substring(1) else s
    }
}
