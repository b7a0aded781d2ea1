/*
 * Click handler that sets the shared mode to "wake", which makes results count forward from a
 * bedtime.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.MutableState

class SetModeWakeAction(
    private val mode: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        mode.value = "wake"
    }
}
