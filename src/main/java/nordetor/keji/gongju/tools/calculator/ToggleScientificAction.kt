/*
 * Each call inverts the shared isScientific flag, so consecutive taps alternate between true and
 * false.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.runtime.MutableState

private class ToggleScientificAction(private val isScientific: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        isScientific.value = !isScientific.value
    }
}
