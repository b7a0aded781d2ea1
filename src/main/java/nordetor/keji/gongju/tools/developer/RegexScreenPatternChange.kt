package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

/**
 * Writes every edit straight into the shared pattern state, with no validation, then reruns
 * matching on the current test text.
 */
internal class RegexScreenPatternChange
(private val pattern: MutableState<String>, private val rematch: () -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        pattern.value = text
        rematch()
    }
}
