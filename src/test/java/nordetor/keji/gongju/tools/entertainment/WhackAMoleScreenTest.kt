/*
 * Plays whack-a-mole on a manually advanced clock. @Before starts a round. hitMoles taps the mole
 * once per step, leaving time first for it to appear and then for the next one. The tests check
 * scoring, the end of the round after 30 seconds, and that stopping early keeps the high score.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WhackAMoleScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Before
    fun start() {
        rule.mainClock.autoAdvance = false
        rule.setContent { AppTheme(darkTheme = false) { WhackAMoleScreen() } }
        rule.onNodeWithText("开始游戏").performClick()
    }

    /**
     * Each hit uses 1,100 ms of the round. The test relies on a mole showing 100 ms into each
     * step.
     */
    private fun hitMoles(times: Int) = repeat(times) {
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("🐹").performClick()
        rule.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun hitsScoreTenEachAndTheRoundEndsAfterThirtySeconds() {
        hitMoles(3)
        // Three hits at 10 points each make 30.
        rule.onNodeWithText("30").assertExists()
        rule.onNodeWithText("停止").assertExists()
        rule.mainClock.advanceTimeBy(30_000)
        rule.onNodeWithText("0s").assertExists()
        // At the end, two nodes read 30: the round's score and the best score that it set.
        rule.onAllNodesWithText("30").assertCountEquals(2)
        rule.onNodeWithText("再来一局").assertExists()
    }

    @Test
    fun stoppingMidRoundKeepsTheHighScore() {
        hitMoles(1)
        rule.onNodeWithText("停止").performClick()
        rule.mainClock.advanceTimeBy(1500)
        // After stopping at one hit, 10 shows twice: the score and the high score that was kept.
        rule.onAllNodesWithText("10").assertCountEquals(2)
        rule.onNodeWithText("开始游戏").assertExists()
        rule.onNodeWithText("🐹").assertDoesNotExist()
    }
}
