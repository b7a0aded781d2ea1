package nordetor.keji.gongju.tools.developer

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormatterScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun jsonFormatsCompressesAndWritesADataClass() {
        rule.setContent { AppTheme(darkTheme = false) { JsonFormatterScreen() } }
        rule.onNodeWithText("输入 JSON").performTextInput("""{ "a": 1, "b": [1, 2] }""")
        val run = rule.onAllNodesWithText("格式化")[1]
        run.tap()
        rule.onNode(hasText("{\n  \"a\": 1,\n  \"b\": [\n    1,\n    2\n  ]\n}")).assertExists()
        rule.onNodeWithText("压缩").performClick()
        run.tap()
        rule.onNode(hasText("""{"a":1,"b":[1,2]}""") and SemanticsMatcher.keyIsDefined(SemanticsProperties.Error).not()).assertExists()
        rule.onNodeWithText("数据类").performClick()
        run.tap()
        rule.onNode(hasText("data class Root(\n    val a: Int,\n    val b: List<Int>\n)")).assertExists()
    }

    @Test
    fun jsonMarksBrokenInputAsAnError() {
        rule.setContent { AppTheme(darkTheme = false) { JsonFormatterScreen() } }
        rule.onNodeWithText("输入 JSON").performTextInput("""{"a":1,""")
        rule.onAllNodesWithText("格式化")[1].tap()
        rule.onNode(hasText("错误:", substring = true) and SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).assertExists()
    }

    @Test
    fun xmlIndentsByTagAndCompactsWhitespace() {
        rule.setContent { AppTheme(darkTheme = false) { xmlFormatterScreen() } }
        rule.onNodeWithText("输入XML").performTextInput("<a><b/></a>")
        rule.onNodeWithText("格式化").tap()
        rule.onNode(hasText("<a>\n\n  <b/>\n\n</a>")).assertExists()
        rule.onNode(hasText("<a><b/></a>")).performTextReplacement("<a>\n  <b/>\n</a>")
        rule.onNodeWithText("压缩").tap()
        rule.onNode(hasText("<a> <b/> </a>")).assertExists()
    }

    @Test
    fun yamlIndentsUnderKeysThatOpenABlock() {
        rule.setContent { AppTheme(darkTheme = false) { YamlFormatterScreen() } }
        rule.onNodeWithText("YAML").performTextInput("a:\nb: 1\nc:\nd: 2")
        rule.onNodeWithText("格式化").performClick()
        rule.onNode(hasText("a:\n  b: 1\n  c:\n    d: 2")).assertExists()
    }

    @Test
    fun htmlPreviewLoadsWhatIsTyped() {
        rule.setContent { AppTheme(darkTheme = false) { HtmlPreviewScreen() } }
        val html = "<h1>Hi</h1><script>document.write(6*7)</script>"
        rule.onNodeWithText("输入 HTML 代码").performTextInput(html)
        rule.waitForIdle()
        val webView = findWebView(rule.activity.window.decorView)!!
        assertEquals(html, shadowOf(webView).lastLoadDataWithBaseURL.data)
        assertEquals("text/html", shadowOf(webView).lastLoadDataWithBaseURL.mimeType)
    }

    @Test
    fun regexRematchesOnEitherFieldAndReportsABadPattern() {
        rule.setContent { AppTheme(darkTheme = false) { RegexScreen() } }
        rule.onNodeWithText("输入正则表达式").performTextInput("\\d+")
        rule.onNodeWithText("输入要匹配的文本").performTextInput("a1b22c333")
        rule.onNodeWithText("匹配结果 (3)").assertExists()
        rule.onNodeWithText("2. 22").assertExists()
        rule.onNode(hasText("\\d+")).performTextReplacement("[a-c]")
        rule.onNodeWithText("匹配结果 (3)").assertExists()
        rule.onNodeWithText("2. b").assertExists()
        rule.onNode(hasText("[a-c]")).performTextReplacement("(")
        rule.onNodeWithText("匹配结果 (1)").assertExists()
        rule.onNode(hasText("1. 正则表达式错误:", substring = true)).assertExists()
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
