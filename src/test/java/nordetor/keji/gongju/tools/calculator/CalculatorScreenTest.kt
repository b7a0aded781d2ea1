package nordetor.keji.gongju.tools.calculator

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CalculatorScreenTest {
    @get:Rule
    val rule = createComposeRule()

    private fun press(vararg keys: String) = keys.forEach {
        rule.onAllNodes(hasText(it) and hasClickAction()).onFirst().performClick()
    }

    private fun show() = rule.setContent { AppTheme(darkTheme = false) { CalculatorScreen() } }

    @Test
    fun evaluatesWithPrecedenceAndKeepsHistory() {
        show()
        press("2", "+", "3", "×", "4", "=")
        rule.onNodeWithText("计算历史 (1)").performClick()
        rule.onNodeWithText("2+3×4 = 14").assertExists()
    }

    @Test
    fun logKeyTakesTheCommonLogarithm() {
        show()
        press("科学模式", "log", "1", "0", "0", ")", "=")
        rule.onNodeWithText("计算历史 (1)").performClick()
        rule.onNodeWithText("log10(100) = 2").assertExists()
    }

    @Test
    fun trigTakesTheWholeSumInDegrees() {
        show()
        press("科学模式", "sin", "3", "0", "+", "6", "0", ")", "=")
        rule.onNodeWithText("计算历史 (1)").performClick()
        rule.onNodeWithText("sin(30+60) = 1").assertExists()
    }

    @Test
    fun incompleteExpressionShowsErrorAndIsNotRecorded() {
        show()
        press("5", "+", "=")
        rule.onAllNodesWithText("错误").assertCountEquals(1)
        rule.onNodeWithText("5+").assertExists()
        rule.onNodeWithText("计算历史 (0)").assertExists()
    }
}
