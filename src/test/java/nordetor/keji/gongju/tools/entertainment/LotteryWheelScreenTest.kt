/*
 * Tests the lottery wheel through the screen and through spinWheel directly. The screen test adds
 * an option, then starts a spin with the clock paused and steps it until a result shows. The
 * direct test passes state holders for the options, the spinning flag, two angle values and the
 * result. It then checks that spinWheel writes the option under the pointer and clears the flag.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.test.runTest
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LotteryWheelScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun addedOptionJoinsTheWheelAndASpinNamesAnOption() {
        rule.setContent { AppTheme(darkTheme = false) { LotteryWheelScreen() } }
        // Empty text is not added.
        rule.onNodeWithText("添加").performScrollTo().performClick()
        // The label shows the current option count out of 8. The list starts with four options.
        rule.onNodeWithText("选项 (4/8)").assertExists()
        rule.onNodeWithText("新选项").performTextInput("火锅")
        rule.onNodeWithText("添加").performClick()
        rule.onNodeWithText("选项 (5/8)").assertExists()
        rule.onNodeWithText("火锅").assertExists()

        // The clock is paused only after the option is added, so the spin's timing is stepped by
        // hand from here.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("开始").performScrollTo().performClick()
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("旋转中...").assertExists()
        // By 4,000 ms after the tap the spin has finished and the result text is present.
        rule.mainClock.advanceTimeBy(3500)
        val shown = rule.onNode(hasText("结果: ", substring = true)).fetchSemanticsNode()
            .config[SemanticsProperties.Text].first().text.removePrefix("结果: ")
        // The four starting options are 选项1 to 选项4, so the result may be any of them or the newly
        // added one.
        assertTrue(shown, shown in listOf("选项1", "选项2", "选项3", "选项4", "火锅"))
        rule.onNodeWithText("开始").assertExists()
    }

    @Test
    fun resultIsTheSectorUnderThePointer() = runTest {
        val options = mutableStateListOf("A", "B", "C", "D")
        val spinning = mutableStateOf(true)
        val result = mutableStateOf("")
        // Turned 100° clockwise, the pointer at the top sits 260° into the wheel: sector C.
        spinWheel(options, spinning, mutableStateOf(0f), mutableStateOf(100f), result)
        // With four options each sector spans 90°, so 260° falls in the third one, from 180° to
        // 270°.
        assertEquals("C", result.value)
        assertFalse(spinning.value)
    }
}
