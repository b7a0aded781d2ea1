/*
 * Flips the countdown between running and paused on each call.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CountdownToggleAction(
    private val isFinished: MutableState<Boolean>,
    private val totalSeconds: MutableIntState,
    private val remainingSeconds: MutableIntState,
    private val isRunning: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // After a finished run, the remaining time is reloaded from the total first, so starting
        // again runs the full length instead of staying at zero.
        if (isFinished.value) {
            remainingSeconds.intValue = totalSeconds.intValue
            isFinished.value = false
        }
        isRunning.value = !isRunning.value
    }
}
