/*
 * Returns the stopwatch to its initial state by clearing the running flag, zeroing elapsed time
 * and emptying the laps.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class StopwatchResetAction(
    private val isRunningState: MutableState<Boolean>,
    private val elapsedTimeState: MutableLongState,
    private val laps: SnapshotStateList<Long>
) : () -> Unit {
    override fun invoke() {
        // Clearing the flag first lets a runStopwatchTimer loop exit at its next check, and it
        // makes the label show start again.
        isRunningState.value = false
        elapsedTimeState.longValue = 0L
        laps.clear()
    }
}
