/*
 * Exercises the text counter, diff, dedup, sort, search-and-replace, watermark and XOR encryption
 * screens through their fields and buttons, asserting the exact strings they render. Screens with
 * several inputs are addressed by field index, in the order their editable nodes appear. A button
 * is then clicked and the full output, newlines included, must match.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextEditScreensTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * field picks the nth node with a set-text action in tree order: 0 is the main text, and 1 and
     * 2 are the later fields, such as search and replacement.
     */
    private fun type(text: String, field: Int = 0) =
        rule.onAllNodes(hasSetTextAction())[field].performTextInput(text)

    private fun click(label: String) = rule.onNodeWithText(label).performClick()

    /**
     * Requires an exact full-text match, so trailing newlines and spacing in the expected strings
     * matter.
     */
    private fun shows(text: String) = rule.onNodeWithText(text).assertExists()

    @Test
    fun counterCountsCharactersAndShares() {
        rule.setContent { AppTheme(darkTheme = false) { TextCounterScreen() } }
        // The share section is absent before any text is typed.
        rule.onNodeWithText("占比分析").assertDoesNotExist()
        type("ab cd. ef!\n\n中文")
        // 14 counts every character: 6 letters, 2 spaces, '.', '!', two newlines and two Chinese
        // characters.
        shows("14")
        // 42% fits 6 letters out of 14 (6/14 ≈ 42.9) with the fraction dropped rather than rounded
        // up.
        shows("42%")
    }

    @Test
    fun diffListsTheLinesThatDiffer() {
        rule.setContent { AppTheme(darkTheme = false) { TextDiffScreen() } }
        type("a\nb", 0)
        type("a\nc", 1)
        click("开始对比")
        shows("第 2 行不同:\n  - b\n  + c\n\n")
    }

    @Test
    fun dedupDropsRepeatedLines() {
        rule.setContent { AppTheme(darkTheme = false) { TextDedupScreen() } }
        type("a\nb\na")
        click("按行去重")
        // The second "a" is dropped and counted, and the first occurrence keeps its place.
        shows("去重结果 (删除 1 项)")
        shows("a\nb")
    }

    @Test
    fun sortOrdersLinesAndDropsEmptyOnesWhenAsked() {
        rule.setContent { AppTheme(darkTheme = false) { TextSortScreen() } }
        type("banana\n\nApple")
        // Descending order puts "banana" before "Apple" and the empty line last, which shows up as
        // the trailing newline in the first result.
        click("降序")
        click("按文本排序")
        shows("banana\nApple\n")
        // This is the only toggleable node. After switching it, the same descending sort drops the
        // empty line, and the trailing newline with it.
        rule.onNode(isToggleable()).performClick()
        click("按文本排序")
        shows("banana\nApple")
    }

    @Test
    fun sortByLengthPutsShortLinesFirst() {
        rule.setContent { AppTheme(darkTheme = false) { TextSortScreen() } }
        type("ccc\na\nbb")
        click("按长度排序")
        // Lines are ordered by character count: 1, then 2, then 3.
        shows("a\nbb\nccc")
    }

    @Test
    fun sortByNumberRejectsText() {
        rule.setContent { AppTheme(darkTheme = false) { TextSortScreen() } }
        type("10\nx")
        click("按数字排序")
        // One non-numeric line rejects the whole sort with this error, instead of skipping that
        // line.
        shows("错误: 包含非数字内容")
    }

    @Test
    fun replaceAllCountsAndReplacesEveryMatch() {
        rule.setContent { AppTheme(darkTheme = false) { renderTextSearchReplaceScreen() } }
        // Field 0 holds the text, field 1 the search string and field 2 the replacement.
        type("cat hat cat", 0)
        type("cat", 1)
        type("dog", 2)
        click("全部替换")
        shows("替换结果 (匹配 2 处)")
        shows("dog hat dog")
    }

    @Test
    fun matchCountReportsEveryOccurrence() {
        rule.setContent { AppTheme(darkTheme = false) { renderTextSearchReplaceScreen() } }
        type("aaaa", 0)
        type("aa", 1)
        type("b", 2)
        click("统计匹配")
        // Counting also performs the replacement. "aaaa" holds "aa" twice without overlap (at
        // positions 0 and 2, not three times), giving "bb".
        shows("替换结果 (匹配 2 处)")
        shows("bb")
    }

    @Test
    fun replaceWithEmptySearchKeepsTheText() {
        rule.setContent { AppTheme(darkTheme = false) { renderTextSearchReplaceScreen() } }
        type("cat hat", 0)
        click("全部替换")
        // An empty search matches nothing and the result repeats the input, so "cat hat" appears
        // in both the field and the result.
        shows("替换结果 (匹配 0 处)")
        rule.onAllNodes(hasText("cat hat")).assertCountEquals(2)
    }

    @Test
    fun watermarkIsAddedAfterEveryLineAndRemovedAgain() {
        rule.setContent { AppTheme(darkTheme = false) { TextWatermarkScreen() } }
        type("a\nb", 0)
        type("x", 1)
        click("添加水印")
        // The mark line follows every line, the last one included, and each ends with a newline.
        shows("a\n[水印: x]\nb\n[水印: x]\n")
        // Removal drops the lines equal to the mark and keeps the rest, so "a" and "c" rejoin as
        // "a\nc".
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("a\n[水印: x]\nc")
        click("去除水印")
        shows("a\nc")
    }

    @Test
    fun encryptGivesXorHexAndDecryptReadsItBack() {
        rule.setContent { AppTheme(darkTheme = false) { TextEncryptScreen() } }
        type("Hello", 0)
        type("abc", 1)
        click("加密")
        // Each byte is XORed with the key repeated across the text. 'H' 0x48 ^ 'a' 0x61 = 0x29 and
        // 'e' 0x65 ^ 'b' 0x62 = 0x07, while the fourth byte, 'l' 0x6C, reuses 'a' to give 0x0D.
        // The output is upper-case hex pairs separated by spaces.
        shows("29 07 0F 0D 0D")
        // Decrypting the printed hex with the same key gives "Hello" back, since XOR with the same
        // key undoes itself.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("29 07 0F 0D 0D")
        click("解密")
        shows("Hello")
    }

    @Test
    fun encryptChecksKeyAndHex() {
        rule.setContent { AppTheme(darkTheme = false) { TextEncryptScreen() } }
        type("Hello", 0)
        click("加密")
        // An empty key gives this prompt instead of a result.
        shows("请输入密钥")
        type("k", 1)
        click("解密")
        // With a key present, "Hello" is not valid hex, so decrypting it reports the format error.
        shows("错误: 请输入有效的十六进制格式")
    }
}
