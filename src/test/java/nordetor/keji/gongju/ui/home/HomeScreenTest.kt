/*
 * Robolectric Compose tests of HomeScreen, drawn in the light AppTheme, with onToolClick writing
 * the clicked id into a local that the test then checks. The first test expects no "最近使用" row, so
 * it depends on AppPrefs holding no recent tools at the start. The second test calls
 * AppPrefs.addRecentTool before setContent, so the row is present on the first composition.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPrefs

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun categoryHeaderCountsItsToolsAndATileGivesItsId() {
        var clicked: String? = null
        rule.setContent { AppTheme(darkTheme = false) { HomeScreen(onToolClick = { clicked = it }) } }
        rule.onNodeWithText("系统工具").assertExists()
        // The count is fixed text, so adding a tool to or removing one from this category means
        // changing the string.
        rule.onNodeWithText("12个工具").assertExists()
        rule.onNodeWithText("最近使用").assertDoesNotExist()
        rule.onNodeWithText("手电筒").performClick()
        assertEquals("flashlight", clicked)
    }

    @Test
    fun recentRowShowsOpenedToolsNewestFirst() {
        AppPrefs.addRecentTool("json_formatter")
        AppPrefs.addRecentTool("calculator")
        // Adding json_formatter again makes it the newest entry. Newest-first then gives
        // json_formatter, calculator, so JSON sits left of the calculator; if it had kept its
        // first slot it would sit to the right.
        AppPrefs.addRecentTool("json_formatter")
        var clicked: String? = null
        rule.setContent { AppTheme(darkTheme = false) { HomeScreen(onToolClick = { clicked = it }) } }
        rule.onNodeWithText("最近使用").assertExists()
        // The same names can also appear on their category tiles. [0] takes the first match in
        // semantics order, which the assertion below expects to be the recent row.
        val json = rule.onAllNodesWithText("JSON格式化")[0]
        val calculator = rule.onAllNodesWithText("科学计算器")[0]
        // The recent row is laid out horizontally, so comparing left edges checks the order of its
        // items.
        assertTrue(json.fetchSemanticsNode().boundsInRoot.left < calculator.fetchSemanticsNode().boundsInRoot.left)
        calculator.performClick()
        assertEquals("calculator", clicked)
    }
}
