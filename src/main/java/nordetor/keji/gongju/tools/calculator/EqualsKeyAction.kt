/*
 * Callback for the equals key that forwards the fixed key "=" to handleKeyInput. The constructor
 * takes history first, but the call passes expression, result, history.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class EqualsKeyAction(
    private val history: SnapshotStateList<String>,
    private val expression: MutableState<String>,
    private val result: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        handleKeyInput(expression, result, history, "=")
    }
}
