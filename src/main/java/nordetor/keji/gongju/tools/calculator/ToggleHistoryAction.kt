/*
 * Each call flips the shared isHistoryExpanded flag, so two calls restore its original value.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.runtime.MutableState

private class ToggleHistoryAction(private val isHistoryExpanded: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        isHistoryExpanded.value = !isHistoryExpanded.value
    }
}
