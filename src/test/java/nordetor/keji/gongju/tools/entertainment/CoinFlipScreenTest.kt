package nordetor.keji.gongju.tools.entertainment

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoinFlipScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun flipShowsHeadsOrTailsAndIgnoresTapsWhileFlipping() {
        rule.mainClock.autoAdvance = false
        rule.setContent { AppTheme(darkTheme = false) { CoinFlipScreen() } }
        rule.onNodeWithText("点击下方按钮抛硬币").assertExists()
        rule.onNodeWithText("抛硬币").performClick()
        rule.mainClock.advanceTimeBy(200)
        rule.onNode(hasText("抛掷中...") and hasClickAction()).assertIsNotEnabled()

        rule.mainClock.advanceTimeBy(2000)
        val shown = listOf("正面", "反面").filter {
            rule.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals(1, shown.size)
        rule.onNodeWithText("抛硬币").assertExists()
    }
}
