/*
 * Restarts a game as a callback: zeroes every board cell, calls spawnTile twice, then sets the
 * score to 0; best score is untouched.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.Collections

private class ResetGameAction(private val board: SnapshotStateList<Int>, private val score: MutableIntState) : () -> Unit {
    override fun invoke() {
        Collections.fill(board, 0)
        spawnTile(board)
        spawnTile(board)
        score.intValue = 0
    }
}
