/*
 * Clicks 15-puzzle tiles by their labels to check the move counter, the solved banner and restart.
 * Sliding 15 twice puts it back where it began, and the banner then shows. The test therefore
 * relies on the starting layout being in solved order, with 15 beside the gap and no banner until
 * a move is made.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Puzzle15ScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun slidingTilesCountsMovesAndSolvingShowsTheBanner() {
        rule.setContent { AppTheme(darkTheme = false) { Puzzle15Screen() } }
        // "1" is not next to the gap: nothing moves and no move is counted.
        rule.onNodeWithText("1").performClick()
        rule.onNodeWithText("步数: 0").assertExists()

        rule.onNodeWithText("15").performClick()
        rule.onNodeWithText("步数: 1").assertExists()
        // After one move, 15 sits in the gap's old cell, so the board is not solved.
        rule.onNodeWithText("🎉 恭喜完成！").assertDoesNotExist()
        rule.onNodeWithText("15").performClick()
        rule.onNodeWithText("步数: 2").assertExists()
        rule.onNodeWithText("🎉 恭喜完成！").assertExists()

        // Restart resets the counter to 0 and hides the banner again.
        rule.onNodeWithText("重新开始").performClick()
        rule.onNodeWithText("步数: 0").assertExists()
        rule.onNodeWithText("🎉 恭喜完成！").assertDoesNotExist()
    }
}
