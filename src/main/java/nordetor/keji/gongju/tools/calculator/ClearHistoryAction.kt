/*
 * Click callback that empties the shared observable history list, so composables reading it
 * recompose.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.runtime.snapshots.SnapshotStateList

private class ClearHistoryAction(private val history: SnapshotStateList<String>) : Function0<Unit> {
    override fun invoke() {
        return history.clear()
    }
}
