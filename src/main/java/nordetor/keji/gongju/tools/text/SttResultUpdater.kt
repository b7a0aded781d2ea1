/*
 * Callback that replaces the shared result text with each string it is given.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

internal class SttResultUpdater(private val result: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        result.value = text
    }
}
