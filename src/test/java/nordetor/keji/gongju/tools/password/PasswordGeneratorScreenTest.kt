/*
 * Checks the password generator with its default settings, which produce a single 16-character
 * password containing every character class. Switching off all four classes yields a refusal
 * message instead of a password.
 */
package nordetor.keji.gongju.tools.password

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordGeneratorScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Labels of the four class toggles. The second test clicks each one once.
     */
    private val classes = listOf("大写字母 A-Z", "小写字母 a-z", "数字 0-9", "特殊符号 !@#")

    @Test
    fun generatesAPasswordOfTheLengthWithEveryChosenClass() {
        rule.setContent { AppTheme(darkTheme = false) { PasswordGeneratorScreen() } }
        rule.onNodeWithText("生成密码").performClick()
        rule.onNodeWithText("生成的密码").assertExists()
        // Collects texts from every node in the unmerged tree. single requires exactly one text of
        // length 16 without spaces, and that text is taken as the password.
        val password = rule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            .single { it.length == 16 && ' ' !in it }
        // Requires at least one uppercase letter, one lowercase letter, one digit and one
        // non-alphanumeric character. The password itself is the failure message.
        assertTrue(password, password.any { it.isUpperCase() } && password.any { it.isLowerCase() } && password.any { it.isDigit() } && password.any { !it.isLetterOrDigit() })
    }

    @Test
    fun refusesWhenNoCharacterClassIsChosen() {
        rule.setContent { AppTheme(darkTheme = false) { PasswordGeneratorScreen() } }
        // One click per label turns every class off, given that all four start on, as the first
        // test's result shows.
        classes.forEach { rule.onNodeWithText(it).performClick() }
        rule.onNodeWithText("生成密码").performClick()
        rule.onNodeWithText("请至少选择一种字符类型").assertExists()
    }
}
