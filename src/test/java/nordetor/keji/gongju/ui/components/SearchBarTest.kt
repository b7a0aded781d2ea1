/*
 * Types queries into SearchBar and checks the placeholder, the result list, the id passed to
 * onToolClick and the clear icon. Results appear only for a non-empty query. Choosing a result or
 * clearing the box empties it, which brings the placeholder back.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchBarTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun typedQueryListsMatchesAndAClickGivesTheIdAndClearsTheBox() {
        var clicked: String? = null
        rule.setContent { AppTheme(darkTheme = false) { SearchBar(onToolClick = { clicked = it }) } }
        rule.onNodeWithText("搜索工具...").assertExists()
        rule.onNode(hasSetTextAction()).performTextInput("json")
        // The placeholder shows only while the box is empty.
        rule.onNodeWithText("搜索工具...").assertDoesNotExist()
        rule.onNodeWithText("JSON格式化").performClick()
        // The click reports the tool's id, not its display name.
        assertEquals("json_formatter", clicked)
        // Choosing a result also empties the box and closes the list.
        rule.onNodeWithText("搜索工具...").assertExists()
        rule.onNodeWithText("JSON格式化").assertDoesNotExist()
    }

    @Test
    fun anEmptyBoxListsNothingAndTheClearIconEmptiesIt() {
        rule.setContent { AppTheme(darkTheme = false) { SearchBar() } }
        rule.onNode(hasSetTextAction()).performTextInput("json")
        // Clearing through the text action, rather than the icon, also leaves an empty box.
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNodeWithText("搜索工具...").assertExists()
        // An empty query matches every tool; the first of them would head the list.
        rule.onNodeWithText("手电筒").assertDoesNotExist()
        // "大转盘" is not part of the displayed name "自定义抽奖转盘", so the match comes from some text of
        // the tool other than its name.
        rule.onNode(hasSetTextAction()).performTextInput("大转盘")
        rule.onNodeWithText("自定义抽奖转盘").assertExists()
        rule.onNodeWithContentDescription("清除").performClick()
        rule.onNodeWithText("搜索工具...").assertExists()
        rule.onNodeWithText("自定义抽奖转盘").assertDoesNotExist()
        // The clear icon is present only while the box holds text.
        rule.onNodeWithContentDescription("清除").assertDoesNotExist()
    }
}
