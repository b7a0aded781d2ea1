/*
 * Robolectric Compose tests of the profile screen and the pages its rows open, run against the
 * server behind StubApiRule. showProfileWith hosts the screens in a remembered string state, so
 * the callbacks switch pages the way navigation would. Tests that need a session call api.signIn()
 * before composing. waitForText is used where a text has to appear after server replies, and is
 * given a button label when that text follows pressing that button.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import nordetor.keji.gongju.ui.auth.LoginScreen
import nordetor.keji.gongju.ui.auth.StubApiRule
import nordetor.keji.gongju.ui.auth.waitForText
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthPrefs

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class ProfileScreensTest {
    @get:Rule
    val rule = createComposeRule()

    @get:Rule
    val api = StubApiRule()

    /** The profile and the pages its rows open, switched as the nav graph would; back from the settings goes to [settingsBack]. */
    private fun showProfileWith(settingsBack: String) {
        rule.setContent {
            AppTheme(darkTheme = false) {
                // remember keeps the current page across recompositions, and writing it recomposes
                // the when below. The "login" page is reached only when settingsBack is "login".
                var screen by remember { mutableStateOf("profile") }
                val back = { screen = "profile" }
                when (screen) {
                    "profile" -> ProfileScreen(
                        onFeedbackHistoryClick = { screen = "history" },
                        onSettingsClick = { screen = "settings" },
                    )
                    "history" -> FeedbackHistoryScreen(onBack = back)
                    "login" -> LoginScreen(onLoginSuccess = { screen = "profile" })
                    else -> PersonalSettingsScreen(onBack = { screen = settingsBack })
                }
            }
        }
    }

    @Test
    fun loggedOutRowsLeadToLogin() {
        var loginClicks = 0
        // Only onLoginClick is passed. Both rows clicked below must call it while logged out,
        // which gives the count of 2.
        rule.setContent { AppTheme(darkTheme = false) { ProfileScreen(onLoginClick = { loginClicks++ }) } }
        rule.onNodeWithText("未登录").assertExists()
        rule.onNodeWithText("会员中心").performClick()
        rule.onNodeWithText("个人设置").performClick()
        assertEquals(2, loginClicks)
    }

    @Test
    fun logoutEndsTheRestoredSession() {
        api.signIn()
        showProfileWith("profile")
        rule.waitForText("13800000000")
        rule.waitForText("未登录", button = "退出登录")
        // Logging out has to remove the stored "auth_token", not only change the text on screen.
        assertNull(AuthPrefs.prefs!!.getString("auth_token", null))
    }

    @Test
    fun aTokenTheServerRejectsLogsOut() {
        AuthPrefs.prefs!!.edit().putString("auth_token", "stale").putString("user_phone", "13800000000").apply()
        // With the clock frozen, time-based UI does not move on by itself while waitForText looks
        // for the message.
        rule.mainClock.autoAdvance = false
        showProfileWith("profile")
        rule.waitForText("请先登录")
        rule.onNodeWithText("未登录").assertExists()
    }

    @Test
    fun feedbackIsSubmittedThenListed() {
        api.signIn()
        showProfileWith("profile")
        rule.onNodeWithText("意见反馈").performClick()
        rule.onNodeWithText("Bug").performClick()
        rule.onNodeWithText("反馈内容").performTextInput("闪退")
        rule.waitForText("提交成功", button = "发送")
        rule.onNodeWithText("我的反馈").performClick()
        rule.waitForText("闪退")
        rule.onNodeWithText("Bug").assertExists()
        rule.onNodeWithText("待处理").assertExists()
        // A reply that comes after the pending item was seen counts as new.
        api.server.reply(1, "已修复")
        rule.onNodeWithContentDescription("返回").performClick()
        rule.waitForText("1条新回复")
    }

    @Test
    fun viewingTheHistoryClearsUnreadReplies() {
        api.signIn()
        // The feedback is submitted through the repository before anything is composed, so the
        // profile's first load already sees the reply.
        runBlocking { api.repository().submitFeedback("闪退", "", "bug") }
        api.server.reply(1, "已修复")
        showProfileWith("profile")
        rule.waitForText("1条新回复")
        rule.onNodeWithText("我的反馈").performClick()
        rule.waitForText("回复：已修复")
        rule.onNodeWithContentDescription("返回").performClick()
        // After the history has been viewed, the profile shows this text instead of the "1条新回复"
        // count.
        rule.waitForText("查看反馈与回复")
    }

    @Test
    fun nicknameChangeShowsInTheProfile() {
        api.signIn()
        showProfileWith("profile")
        rule.onNodeWithText("个人设置").performClick()
        rule.waitForText("用户0000")
        rule.onNodeWithText("昵称").performTextClearance()
        rule.onNodeWithText("昵称").performTextInput("小蓝")
        rule.waitForText("更新成功", button = "保存昵称")
        rule.onNodeWithContentDescription("返回").performClick()
        rule.waitForText("小蓝")
    }

    @Test
    fun passwordChangeThenLoginWithTheNewOne() {
        api.signIn()
        showProfileWith("login")
        rule.onNodeWithText("个人设置").performClick()
        rule.onNodeWithText("旧密码").performTextInput("123456")
        rule.onNodeWithText("新密码").performTextInput("654321")
        // 654320 differs from 654321 in its last digit, so the mismatch message is expected.
        rule.onNodeWithText("确认新密码").performTextInput("654320")
        rule.waitForText("两次新密码不一致", button = "确认修改")
        rule.onNodeWithText("确认新密码").performTextClearance()
        rule.onNodeWithText("确认新密码").performTextInput("654321")
        rule.waitForText("密码修改成功", button = "确认修改")
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("手机号").performTextInput("13800000000")
        rule.onNodeWithText("密码").performTextInput("654321")
        // A successful login sets the page back to "profile", where the logged-in "退出登录" button
        // shows.
        rule.waitForText("退出登录", button = "登录")
    }

    @Test
    fun memberCentreShowsProductsAndNonMemberState() {
        api.signIn()
        rule.setContent { AppTheme(darkTheme = false) { MemberCenterScreen() } }
        rule.waitForText("月度会员")
        rule.onNodeWithText("¥12.00").assertExists()
        rule.onNodeWithText("您还不是会员").assertExists()
    }
}
