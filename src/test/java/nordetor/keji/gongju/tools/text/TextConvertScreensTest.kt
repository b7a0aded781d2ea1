/*
 * Feeds text into the case, traditional-to-simplified, pinyin and reverse screens and checks the
 * exact converted string each one shows after its button is clicked. type writes into the single
 * editable field, and each expected value pins one conversion rule with a worked input.
 */
package nordetor.keji.gongju.tools.text

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.platform.LocalContext
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextConvertScreensTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * onNode demands exactly one node with a set-text action, so this fails if a screen shows two
     * editable fields.
     */
    private fun type(text: String) = rule.onNode(hasSetTextAction()).performTextInput(text)

    /**
     * Only each word's first letter is raised: "wORLD" keeps its capitals and the double space
     * survives. So the input is neither lower-cased first nor re-joined on single spaces.
     */
    @Test
    fun caseConvertTitleCasesWordsAndCopiesTheResult() {
        lateinit var context: Context
        // Captures the composition's context, so the clipboard read later is the one the screen
        // wrote to.
        rule.setContent { context = LocalContext.current; AppTheme(darkTheme = false) { CaseConvertScreen() } }
        type("hello wORLD  foo")
        rule.onNodeWithText("单词首字母大写").performClick()
        rule.onNodeWithText("Hello WORLD  Foo").assertExists()
        // The copy button is scrolled into view first, as it may lie outside the visible area.
        rule.onNodeWithText("复制").performScrollTo().performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("Hello WORLD  Foo", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun caseConvertOfEmptyInputShowsNoResult() {
        rule.setContent { AppTheme(darkTheme = false) { CaseConvertScreen() } }
        // With empty input, the result heading never appears, even after a conversion button is
        // clicked.
        rule.onNodeWithText("全大写").performClick()
        rule.onNodeWithText("转换结果").assertDoesNotExist()
    }

    @Test
    fun simplifyConvertsTraditionalToSimplified() {
        rule.setContent { AppTheme(darkTheme = false) { SimplifyScreen() } }
        type("學習中國電腦")
        rule.onNodeWithText("繁体转简体").performClick()
        // 學, 國 and 電 are mapped while 習 and 腦 come back unchanged, so the expected string pins
        // exactly which characters are converted.
        rule.onNodeWithText("学習中国电腦").assertExists()
    }

    @Test
    fun pinyinSpellsOutChineseCharacters() {
        rule.setContent { AppTheme(darkTheme = false) { PinyinScreen() } }
        type("中国 人")
        rule.onNodeWithText("转换为拼音").performClick()
        // Syllables within a word are joined without spaces or tone marks, while the typed space
        // between the words is kept.
        rule.onNodeWithText("zhongguo ren").assertExists()
    }

    @Test
    fun reverseTurnsTheWordOrderAround() {
        rule.setContent { AppTheme(darkTheme = false) { TextReverseScreen() } }
        type("Hello World")
        rule.onNodeWithText("单词反转").performClick()
        // The words swap order, but each word's letters stay as typed.
        rule.onNodeWithText("World Hello").assertExists()
    }
}
