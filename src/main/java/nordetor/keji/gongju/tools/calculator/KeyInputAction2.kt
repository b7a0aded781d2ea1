/*
 * Holds one key label and, on each tap, hands it to handleKeyInput together with the shared
 * expression, result and history state.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class KeyInputAction2(
    private val button: String,
    private val history: SnapshotStateList<String>,
    private val expression: MutableState<String>,
    private val result: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        handleKeyInput(expression, result, history, button)
    }
}
