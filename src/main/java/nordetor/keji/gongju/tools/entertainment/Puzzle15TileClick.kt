/*
 * Slides the clicked tile into the empty cell when both share a row or column and are one step
 * apart, then counts the move and sets the win flag.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class Puzzle15TileClick(
    private val idx: Int,
    private val board: MutableState<List<Int>>,
    private val movesAnchor: MutableIntState,
    private val isWon: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val emptyIdx = board.value.indexOf(0)
        val row = idx / 4
        val col = idx % 4
        val emptyRow = emptyIdx / 4
        val emptyCol = emptyIdx % 4

        // Example: idx 14 (row 3, col 2) with empty 15 (row 3, col 3) moves; idx 10 (row 2, col 2)
        // is diagonal and ignored.
        if ((row == emptyRow && Math.abs(col - emptyCol) == 1) || (col == emptyCol && Math.abs(row - emptyRow) == 1)) {
            val newBoard = board.value.toMutableList()
            newBoard[emptyIdx] = newBoard[idx]
            newBoard[idx] = 0
            board.value = newBoard
            movesAnchor.intValue++
            val target = listOf(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,0)
            isWon.value = board.value == target
        }
    }
}
