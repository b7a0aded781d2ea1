/*
 * Plays rock repeatedly until all three outcomes have been seen, stopping after 100 rounds at
 * most. Each outcome is checked against the computer's pick, which is inferred from how often each
 * emoji is on screen. The score tallies are checked at the end. If an outcome never came up in 100
 * rounds, the final set-size assertion fails.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RockPaperScissorsScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Returns 0 when nothing matches instead of failing, so it can test for absence as well as
     * presence.
     */
    private fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun rockBeatsScissorsLosesToPaperAndTiesWithRock() {
        rule.setContent { AppTheme(darkTheme = false) { rockPaperScissorsScreen() } }
        // Before any round, two ❓ are shown.
        assertEquals(2, count("❓"))
        val seen = mutableListOf<String>()
        while (seen.toSet().size < 3 && seen.size < 100) {
            rule.onNode(hasText("✊") and hasClickAction()).performClick()
            // Each emoji shows once on its button; the computer's pick shows once more.
            val expected = when {
                count("✌️") == 2 -> "你赢了!"
                count("✋") == 2 -> "电脑赢了!"
                else -> { assertEquals(3, count("✊")); "平局!" }
            }
            rule.onNodeWithText(expected).assertExists()
            seen += expected
        }
        assertEquals(3, seen.toSet().size)
        rule.onNodeWithText("❓").assertDoesNotExist()
        // The score row: 你赢 / 平局 / 电脑赢 tallies are the only numbers on screen.
        val tallies = listOf("你赢了!", "平局!", "电脑赢了!").map { r -> seen.count { it == r }.toString() }
        // Each tally string must appear as many times as there are tallies with that number. For
        // example, if two outcomes each happened once, two nodes read 1.
        tallies.forEach { assertEquals(tallies.count { t -> t == it }, count(it)) }
    }
}
