/*
 * Checks CategoryScreen's two levels: a scrollable list of category cards with tool counts, and
 * one category's tool list. The tool list is reached by clicking a card or by passing the category
 * argument. Clicking a tool passes its id to onToolClick, and the back button returns to the card
 * list.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import nordetor.keji.gongju.data.model.ToolCategory
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun listsEveryCategoryAndACardOpensItsToolsUntilBack() {
        var clicked: String? = null
        rule.setContent { AppTheme(darkTheme = false) { CategoryScreen(onToolClick = { clicked = it }) } }
        // One count per ToolCategory entry in declaration order, 141 in all. If an entry is added,
        // counts[i] throws, so this list must grow with the enum.
        val counts = listOf(12, 16, 8, 20, 18, 15, 9, 7, 10, 8, 8, 10)
        ToolCategory.entries.forEachIndexed { i, category ->
            val card = hasText(category.title) and hasText("${counts[i]}个工具")
            // The list is lazy, so each card is scrolled to before it can be found.
            rule.onNode(hasScrollAction()).performScrollToNode(card)
            rule.onNode(card).assertExists()
        }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("开发者工具"))
        rule.onNodeWithText("开发者工具").performClick()

        // This text is expected only in the card list, so its absence after the click marks the
        // switch to the tool view.
        rule.onNodeWithText("编码、加密与格式化").assertDoesNotExist()
        rule.onNodeWithText("JSON格式化").performClick()
        assertEquals("json_formatter", clicked)

        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("JSON格式化").assertDoesNotExist()
        // Back returns to the level titled "分类".
        rule.onNodeWithText("分类").assertExists()
    }

    @Test
    fun aGivenCategoryOpensOnItsTools() {
        rule.setContent { AppTheme(darkTheme = false) { CategoryScreen(category = ToolCategory.DEVELOPER) } }
        rule.onNodeWithText("JSON格式化").assertExists()
        // The heading carries the same count that the card list shows for this category.
        rule.onNodeWithText("20个工具").assertExists()
    }
}
