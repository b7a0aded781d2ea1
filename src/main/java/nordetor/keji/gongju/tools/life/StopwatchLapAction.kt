/*
 * Records a lap by appending the current elapsed value to the shared laps list. Each lap stores a
 * running total, not the time since the previous lap.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class StopwatchLapAction(
    private val isRunningState: MutableState<Boolean>,
    private val elapsedTimeState: MutableLongState,
    private val laps: SnapshotStateList<Long>
) : () -> Unit {
    override fun invoke() {
        // While paused, a call does nothing, so the frozen time is never stored again.
        if (readBooleanState(isRunningState)) laps.add(elapsedTimeState.longValue)
    }
}
