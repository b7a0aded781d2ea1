package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.Collections

/**
 * Starts a new game from the solved board. Only legal slides of the empty cell are made, so the
 * result is always solvable.
 */
internal class Puzzle15ShuffleClick(
    private val movesAnchor: MutableIntState,
    private val board: MutableState<List<Int>>,
    private val isWon: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Generate a solvable puzzle by performing random valid moves
        var newBoard = (1..15).toList() + 0

        // Make random moves to shuffle while ensuring solvability
        var emptyPos = newBoard.indexOf(0)
        for (move in 0..199) { // 200 random moves for good shuffle
            val (row, col) = Pair(emptyPos / 4, emptyPos % 4)
            val adjacentPositions = mutableListOf<Int>()

            // Get valid adjacent positions
            if (row > 0) adjacentPositions.add(emptyPos - 4) // Up
            if (row < 3) adjacentPositions.add(emptyPos + 4) // Down
            if (col > 0) adjacentPositions.add(emptyPos - 1) // Left
            if (col < 3) adjacentPositions.add(emptyPos + 1) // Right

            // Picks a random neighbour. A step may undo the previous one, so 200 steps do not
            // guarantee a board far from solved.
            val targetPos = adjacentPositions.random()

            // Swap empty position with target
            val mutableList = newBoard.toMutableList()
            Collections.swap(mutableList, emptyPos, targetPos)
            val swappedBoard = mutableList.toList()
            newBoard = swappedBoard
            emptyPos = targetPos
        }

        // The move counter and win flag are reset together with the new board.
        board.value = newBoard
        movesAnchor.intValue = 0
        isWon.value = false
    }
}
