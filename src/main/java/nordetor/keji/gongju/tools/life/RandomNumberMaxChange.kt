/*
 * Text-field callback that stores every edit of the max field verbatim, without validation.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

internal class RandomNumberMaxChange(private val max: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { max.value = it }
}
