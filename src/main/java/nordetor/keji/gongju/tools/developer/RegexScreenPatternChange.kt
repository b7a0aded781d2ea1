package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

/**
 * Writes every edit straight into the shared pattern state, with no validation.
 */
internal class RegexScreenPatternChange
(private val pattern: MutableState<String>) : (String) -> Unit {
    override fun invoke(p0: String) {
        pattern.value = p0
    }
}
