/*
 * Drives the real MainActivity through its navigation by clicking home tiles, bottom-bar tabs, the
 * in-app "返回" arrow and Espresso's system back. It identifies screens by marker texts: "系统工具" for
 * home and "⌫" for the calculator. Each test starts on the screen the activity opens with, which
 * the tests expect to be home.
 */
package nordetor.keji.gongju.ui.navigation

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso.pressBack
import nordetor.keji.gongju.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NavGraphTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Shared by two tests. It checks that the calculator replaced home rather than being stacked
     * over it in the same tree.
     */
    private fun openCalculatorFromHome() {
        rule.onNodeWithText("科学计算器").performClick()
        rule.onNodeWithText("⌫").assertExists()
        rule.onNodeWithText("系统工具").assertDoesNotExist()
    }

    @Test
    fun homeTileOpensItsToolAndBackReturnsHome() {
        openCalculatorFromHome()
        pressBack()
        rule.onNodeWithText("系统工具").assertExists()
        rule.onNodeWithText("⌫").assertDoesNotExist()
    }

    @Test
    fun bottomBarReachesFavouritesAndProfile() {
        rule.onNodeWithText("收藏").performClick()
        rule.onNodeWithText("还没有收藏的工具").assertExists()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("会员中心").assertExists()
        rule.onNodeWithText("首页").performClick()
        rule.onNodeWithText("系统工具").assertExists()
    }

    @Test
    fun favouriteToggledOnAToolPageShowsOnTheFavouritesTab() {
        openCalculatorFromHome()
        // This matches the favourite toggle on the tool page by content description. That keeps it
        // apart from the bottom tab, which is found by its "收藏" text.
        rule.onNodeWithContentDescription("收藏").performClick()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("收藏").performClick()
        rule.onNodeWithText("科学计算器").assertExists()
        rule.onNodeWithText("还没有收藏的工具").assertDoesNotExist()
    }

    @Test
    fun backFromAToolReturnsToTheChosenCategory() {
        rule.onNodeWithText("分类").performClick()
        rule.onNodeWithText("开发者工具").performClick()
        rule.onNodeWithText("正则测试").performClick()
        // JSON格式化 belongs to the same category list, so its absence confirms the tool page
        // replaced that list.
        rule.onNodeWithText("JSON格式化").assertDoesNotExist()
        pressBack()
        // Back has to return to the chosen category's list, not to home.
        rule.onNodeWithText("JSON格式化").assertExists()
    }

    @Test
    fun theRecentRowIsSeenFirstOnReturnHome() {
        rule.onNodeWithText("设备信息").performClick()
        rule.onNodeWithText("系统工具").assertDoesNotExist()
        pressBack()
        // assertIsDisplayed needs the row to be visible in the fixed w411dp-h891dp window, not
        // just present in the tree.
        rule.onNodeWithText("最近使用").assertIsDisplayed()
    }
}
