/*
 * Copies each new text value into the shared Compose state, so its readers recompose.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

class MarkdownInputChange(private val input: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        input.value = text
    }
}
