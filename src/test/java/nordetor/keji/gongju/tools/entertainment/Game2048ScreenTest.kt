/*
 * Tests 2048 in two ways: through the screen, and by calling moveBoard directly on a 16-cell board
 * held in Compose state. The screen test counts tiles as text nodes made only of digits and judges
 * a move by how their sum changes. The direct tests seed a known board so that merges, score and
 * best can be checked exactly, and they find the one randomly spawned tile by comparing the board
 * against the expected result.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class Game2048ScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Matches nodes whose first text is non-empty and all digits, so labels such as "Score: 0" are
     * skipped. The starting count of 2 relies on empty cells not showing digit-only text.
     */
    private fun tiles(): List<Int> = rule.onAllNodes(SemanticsMatcher("tile") { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.let { it.isNotEmpty() && it.all(Char::isDigit) } == true
    }).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].first().text.toInt() }

    @Test
    fun aMoveKeepsTheTilesAndSpawnsOneNew() {
        rule.setContent { AppTheme(darkTheme = false) { Game2048Screen() } }
        val start = tiles()
        assertEquals(2, start.size)
        rule.onNodeWithText("Score: 0").assertExists()

        // Left packs the tiles against the left edge, so Right then always moves them.
        rule.onNodeWithText("Left").performClick()
        val packed = tiles()
        rule.onNodeWithText("Right").performClick()
        // Merging replaces two tiles with their sum, so a move keeps the total of the existing
        // tiles. The difference is therefore exactly the new tile, which is 2 or 4.
        val added = tiles().sum() - packed.sum()
        assertTrue("added $added", added == 2 || added == 4)

        rule.onNodeWithText("New Game").performClick()
        assertEquals(2, tiles().size)
    }

    @Test
    fun equalNeighboursMergeOnceAndScoreTheirSum() {
        // The list is read row by row: row 0 is 2,2,4,4 and row 1 is 2,2,2,2.
        val board = mutableStateListOf(2, 2, 4, 4, 2, 2, 2, 2, 0, 0, 0, 0, 0, 0, 0, 0)
        val score = mutableIntStateOf(0)
        val best = mutableIntStateOf(0)
        moveBoard(board, score, best, "left")
        val merged = listOf(4, 8, 0, 0, 4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        // Only the spawned tile differs from the merged board, and it must land in a cell that was
        // empty after the merge.
        val spawned = board.indices.filter { board[it] != merged[it] }
        assertEquals(1, spawned.size)
        assertTrue(merged[spawned[0]] == 0 && board[spawned[0]] in listOf(2, 4))
        // Each pair merges once: row 0 becomes 4,8 and row 1 becomes 4,4, scoring 4+8+4+4 = 20.
        assertEquals(20, score.intValue)
        // best starts at 0, so it rises with score to 20.
        assertEquals(20, best.intValue)
    }

    @Test
    fun aMoveThatShiftsNothingSpawnsNoTile() {
        val packed = listOf(2, 4, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        val board = mutableStateListOf(*packed.toTypedArray())
        // Tiles already packed to the left cannot move, so no tile spawns and the board stays
        // exactly as it was.
        moveBoard(board, mutableIntStateOf(0), mutableIntStateOf(0), "left")
        assertEquals(packed, board.toList())
    }
}
