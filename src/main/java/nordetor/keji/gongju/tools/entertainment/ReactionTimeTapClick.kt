/*
 * Advances the test per tap: idle starts waiting, an early tap while waiting returns to idle, a
 * tap when ready stores elapsed time, and a result tap resets.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class ReactionTimeTapClick(
    private val state: MutableState<String>,
    private val startTime: MutableLongState,
    private val reactionTime: MutableLongState
) : () -> Unit {
    override fun invoke() {
        when (state.value) {
            "idle" -> {
                state.value = "waiting"
                // Overwritten by the delay effect on the switch to ready, so timing starts at the
                // prompt.
                startTime.longValue = System.currentTimeMillis()
            }
            "waiting" -> {
                state.value = "idle"
            }
            "ready" -> {
                reactionTime.longValue =
                    System.currentTimeMillis() - startTime.longValue
                state.value = "result"
            }
            "result" -> {
                state.value = "idle"
            }
        }
    }
}
