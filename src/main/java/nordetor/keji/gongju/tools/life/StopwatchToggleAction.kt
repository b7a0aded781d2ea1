/*
 * Flips the shared running flag, so a running runStopwatchTimer loop exits at its next check.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

internal class StopwatchToggleAction(
    private val isRunningState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isRunningState.value = !readBooleanState(isRunningState)
    }
}
