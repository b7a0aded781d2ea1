/*
 * Drives DiceScreen with the Compose clock held still, so the roll can be stepped by hand. It
 * checks the starting face, the rolling text partway through a roll, and that the settled face
 * reads as a whole number from 1 to 6.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertCountEquals
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiceScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun rollShowsRollingThenAFaceFromOneToSix() {
        // With auto-advance off, time moves only through advanceTimeBy, so the 300 ms step lands
        // partway through the roll.
        rule.mainClock.autoAdvance = false
        rule.setContent { AppTheme(darkTheme = false) { DiceScreen() } }
        rule.onNodeWithText("点数: 1").assertExists()
        rule.onNodeWithText("投掷骰子").performClick()
        rule.mainClock.advanceTimeBy(300)
        rule.onAllNodesWithText("滚动中...").assertCountEquals(2)

        rule.mainClock.advanceTimeBy(2000)
        // By 2,300 ms after the tap the roll has ended. The face is random, so it is read from the
        // node's text instead of matched.
        val face = rule.onNode(hasText("点数: ", substring = true)).fetchSemanticsNode()
            .config[androidx.compose.ui.semantics.SemanticsProperties.Text].first().text
        // The face text is also the failure message. toInt throws if anything other than digits
        // follows the prefix.
        assertTrue(face, face.removePrefix("点数: ").toInt() in 1..6)
        rule.onNodeWithText("投掷骰子").assertExists()
    }
}
