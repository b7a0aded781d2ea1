/*
 * Tests the reaction-time screen on a manually advanced Compose clock. @Before starts each round
 * and confirms the waiting state. One test waits past the signal, taps, reads the measured time,
 * and checks the clipboard text and the retry. The other taps too early and checks that the round
 * starts over.
 */
package nordetor.keji.gongju.tools.entertainment

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReactionTimeScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Before
    fun start() {
        // With auto-advance off, the wait before the signal cannot pass on its own; each test
        // steps time itself.
        rule.mainClock.autoAdvance = false
        rule.setContent { AppTheme(darkTheme = false) { reactionTimeScreen() } }
        rule.onNodeWithText("点击开始").performClick()
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("等待...").assertExists()
    }

    @Test
    fun tapAfterTheSignalShowsTheTimeWithARatingAndCopiesIt() {
        // The test relies on the signal having appeared within 5,100 ms of the round starting.
        rule.mainClock.advanceTimeBy(5_100)
        rule.onNodeWithText("点击！").performClick()
        rule.mainClock.advanceTimeBy(100)
        // Searches the unmerged tree so the node found holds the time text alone, not text merged
        // in from related nodes.
        val ms = rule.onNode(hasText(" 毫秒", substring = true), useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsProperties.Text].first().text.removeSuffix(" 毫秒")
        rule.onNodeWithText("反应速度评级").assertExists()

        rule.onNodeWithText("复制").performClick()
        val clipboard = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(ClipboardManager::class.java)!!
        // The clipboard must hold exactly this two-line text, with the measured milliseconds in
        // the first line.
        assertEquals("我的反应时间: ${ms}毫秒\n我的反应时间 #反应速度", clipboard.primaryClip!!.getItemAt(0).text)

        rule.onNodeWithText("再测一次").performClick()
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("点击开始").assertExists()
    }

    @Test
    fun tapBeforeTheSignalStartsOver() {
        rule.onNodeWithText("等待...").performClick()
        // After an early tap, no signal follows even 6,000 ms later.
        rule.mainClock.advanceTimeBy(6_000)
        rule.onNodeWithText("点击开始").assertExists()
        rule.onNodeWithText("点击！").assertDoesNotExist()
    }
}
