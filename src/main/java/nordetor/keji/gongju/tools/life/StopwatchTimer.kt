/*
 * While the running flag is true, adds 10 to elapsed time after each delay(10).
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun runStopwatchTimer(
    isRunningState: MutableState<Boolean>,
    elapsedTimeState: MutableLongState
) {
    while (readBooleanState(isRunningState)) {
        // delay waits at least 10 ms, so the elapsed count can fall behind wall-clock time. A
        // delay already under way when the flag clears still adds one final 10.
        delay(10)
        elapsedTimeState.longValue += 10
    }
}
