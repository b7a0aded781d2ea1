/*
 * Resets the countdown when invoked: it stops it, restores the remaining time to the full total
 * and clears the finished flag, leaving the total unchanged.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CountdownResetAction(
    private val isRunning: MutableState<Boolean>,
    private val totalSeconds: MutableIntState,
    private val remainingSeconds: MutableIntState,
    private val isFinished: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isRunning.value = false
        remainingSeconds.intValue = totalSeconds.intValue
        isFinished.value = false
    }
}
