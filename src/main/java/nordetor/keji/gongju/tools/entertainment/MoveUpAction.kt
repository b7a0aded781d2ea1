/*
 * Wraps an upward move as a no-argument callback that hands the shared board and both score states
 * to moveBoard.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class MoveUpAction(private val board: SnapshotStateList<Int>, private val score: MutableIntState, private val bestScore: MutableIntState) : () -> Unit {
    override fun invoke() {
        moveBoard(board, score, bestScore, "up")
    }
}
