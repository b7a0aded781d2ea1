/*
 * Callback for one ordinary key. It keeps the key label and forwards it with the shared
 * expression, result and history to handleKeyInput.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class KeyInputAction(
    private val button: String,
    private val history: SnapshotStateList<String>,
    private val expression: MutableState<String>,
    private val result: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        handleKeyInput(expression, result, history, button)
    }
}
