/*
 * Drives the countdown one second at a time from shared state, stopping it and marking it finished
 * when it reaches zero.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
fun countdownTick(
    isRunning: MutableState<Boolean>,
    remainingSeconds: MutableIntState,
    isFinished: MutableState<Boolean>
) {
    // Each launch counts down one second; the effect restarts whenever the remaining time changes.
    LaunchedEffect(isRunning.value, remainingSeconds.intValue) {
        // Pausing relaunches the effect and cancels a pending delay, which discards the part of a
        // second already waited; when stopped or at zero nothing happens.
        if (isRunning.value && remainingSeconds.intValue > 0) {
            delay(1000)
            remainingSeconds.intValue--

            if (remainingSeconds.intValue == 0) {
                isRunning.value = false
                isFinished.value = true
            }
        }
    }
}
