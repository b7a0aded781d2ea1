/*
 * Text-field callback that stores every edit of the min field verbatim, without validation.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

internal class RandomNumberMinChange(private val min: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { min.value = it }
}
