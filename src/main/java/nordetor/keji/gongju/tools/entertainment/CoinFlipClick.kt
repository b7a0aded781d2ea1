/*
 * Builds a click handler that only sets isFlipping to true.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableState

private fun flipClickAction(isFlipping: MutableState<Boolean>) = { isFlipping.value = true }
