/*
 * Flips the shared counting flag and zeroes the step count when the flip turns counting off.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ToggleCountingAction(private val steps: MutableIntState, private val isCounting: MutableState<Boolean>) {
    operator fun invoke() {
        // The flag is written before the check, so the test sees the new value. Going from true to
        // false clears the steps; going from false to true keeps the current count.
        isCounting.value = !isCounting.value
        // Stopping resets the step count
        if (!isCounting.value) {
            steps.intValue = 0
        }
    }
}
