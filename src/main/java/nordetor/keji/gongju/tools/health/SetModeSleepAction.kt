/*
 * Click handler that sets the shared mode to "sleep", which selects the backward calculation.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.MutableState

class SetModeSleepAction(
    private val mode: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        mode.value = "sleep"
    }
}
