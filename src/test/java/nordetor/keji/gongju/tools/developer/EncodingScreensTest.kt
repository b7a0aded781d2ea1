package nordetor.keji.gongju.tools.developer

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncodingScreensTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun base64EncodesSwapsBackAndReportsBadInput() {
        rule.setContent { AppTheme(darkTheme = false) { Base64Screen() } }
        rule.onNodeWithText("输入要编码的文本...").performTextInput("Hello, 世界")
        rule.onAllNodesWithText("编码")[1].tap()
        rule.onNode(hasText("SGVsbG8sIOS4lueVjA==")).assertExists()
        // ⇄ turns to decoding and moves the result into the input.
        rule.onNodeWithContentDescription("切换").performClick()
        rule.onAllNodesWithText("解码")[1].tap()
        rule.onAllNodes(hasText("Hello, 世界")).assertCountEquals(1)
        rule.onNode(hasText("SGVsbG8sIOS4lueVjA==")).performTextReplacement("A")
        rule.onAllNodesWithText("解码")[1].tap()
        rule.onNode(hasText("错误: bad base-64")).assertExists()
    }

    @Test
    fun urlEncodesInUtf8AndReportsABrokenEscape() {
        rule.setContent { AppTheme(darkTheme = false) { UrlEncodeScreen() } }
        rule.onNodeWithText("输入要编码的文本...").performTextInput("a b&c=中")
        rule.onNodeWithText("编码").tap()
        rule.onNode(hasText("a+b%26c%3D%E4%B8%AD")).assertExists()
        rule.onNode(hasText("a b&c=中")).performTextReplacement("%zz")
        rule.onNodeWithText("解码").tap()
        rule.onNode(hasText("错误:", substring = true)).assertExists()
    }

    @Test
    fun unicodeEscapesAndUnescapes() {
        rule.setContent { AppTheme(darkTheme = false) { UnicodeScreen() } }
        rule.onNodeWithText("输入文本...").performTextInput("中文")
        rule.onNodeWithText("编码").tap()
        rule.onNodeWithText("\\u4e2d\\u6587").assertExists()
        rule.onNode(hasText("中文")).performTextReplacement("\\u4e2d\\u6587!")
        rule.onNodeWithText("解码").tap()
        rule.onNodeWithText("中文!").assertExists()
    }

    @Test
    fun asciiConvertsBothWaysFiltersAndScrollsToTheLastRow() {
        rule.setContent { AppTheme(darkTheme = false) { AsciiScreen() } }
        rule.onNodeWithText("0x7E").performScrollTo().assertIsDisplayed()
        rule.onNodeWithText("输入字符（可粘贴多个）").performTextInput("Hi")
        rule.onNode(hasText("72 105 ")).assertExists()
        // Only letters, digits and spaces are encoded; "!" leaves the codes as they were.
        rule.onNodeWithText("输入字符（可粘贴多个）").performTextInput("!")
        rule.onNode(hasText("72 105 ")).assertExists()
        rule.onNodeWithText("ASCII码（空格分隔）").performTextReplacement("79  75")
        rule.onNode(hasText("OK")).assertExists()
        rule.onNodeWithText("过滤范围 (可选如 0-127)").performTextInput("65-66")
        rule.onNodeWithText("0x41").assertExists()
        rule.onNodeWithText("0x42").assertExists()
        rule.onAllNodesWithText("0x43").assertCountEquals(0)
    }

    @Test
    fun binaryShowsTheOtherBasesAndPromptsOnNonNumbers() {
        rule.setContent { AppTheme(darkTheme = false) { BinaryConverterScreen() } }
        rule.onNodeWithText("输入十进制数").performTextInput("255")
        rule.onNodeWithText("11111111").assertExists()
        rule.onNodeWithText("377").assertExists()
        rule.onNodeWithText("FF").assertExists()
        rule.onNodeWithText("输入十进制数").performTextReplacement("abc")
        rule.onAllNodesWithText("请输入数值").assertCountEquals(3)
    }
}
