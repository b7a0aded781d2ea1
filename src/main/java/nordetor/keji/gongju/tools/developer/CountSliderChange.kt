/*
 * Converts the slider's float to the count by truncating, so 7.0 becomes 7.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableIntState

internal fun countSliderChange(countState: MutableIntState): (Float) -> Unit = { countState.intValue = it.toInt() }
