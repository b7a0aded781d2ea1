/*
 * Runs the registration and login screens against the ApiServer that StubApiRule starts for each
 * test, typing into labelled fields and waiting for the texts the screens show. The success flow
 * moves between composables chosen by a state string. Failure cases check the message shown and,
 * for input errors, that the server received no request.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import nordetor.keji.gongju.ui.home.ProfileScreen
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class AuthScreensTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Starts a server for each test, points the app's repository and network clients at it, and
     * stops it afterwards.
     */
    @get:Rule
    val api = StubApiRule()

    /**
     * The password is typed only when non-empty, so an empty value leaves that field blank.
     * waitForText clicks 登录 and then waits for expected.
     */
    private fun typeLogin(phone: String, password: String, expected: String) {
        rule.onNodeWithText("手机号").performTextInput(phone)
        if (password.isNotEmpty()) rule.onNodeWithText("密码").performTextInput(password)
        rule.waitForText(expected, button = "登录")
    }

    @Test
    fun registerThenLoginShowsTheUserInTheProfile() {
        rule.setContent {
            AppTheme(darkTheme = false) {
                // "register" shows RegisterScreen. Its success sets "login:" plus the value it is
                // given, which no branch names, so it falls through to LoginScreen. Login success
                // then switches to "profile".
                var screen by remember { mutableStateOf("register") }
                when (screen) {
                    "register" -> RegisterScreen(onRegisterSuccess = { screen = "login:$it" })
                    "profile" -> ProfileScreen()
                    else -> LoginScreen(onLoginSuccess = { screen = "profile" })
                }
            }
        }
        rule.onNodeWithText("手机号").performTextInput("13800000000")
        rule.onNodeWithText("密码").performTextInput("123456")
        rule.onNodeWithText("确认密码").performTextInput("123456")
        // Successful registration leads to the login screen, recognised by its greeting.
        rule.waitForText("欢迎回来", button = "注册")
        // The expected display name repeats the phone's last four digits. The profile then also
        // shows the phone itself and the logout button.
        typeLogin("13800000000", "123456", expected = "用户0000")
        rule.onNodeWithText("13800000000").assertExists()
        rule.onNodeWithText("退出登录").assertExists()
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        // Registers the default account first, so the server knows the phone and refuses the wrong
        // password with its own message.
        api.signIn()
        rule.setContent { AppTheme(darkTheme = false) { LoginScreen() } }
        typeLogin("13800000000", "000000", expected = "手机号或密码错误")
    }

    @Test
    fun loginWithAnEmptyFieldSendsNothing() {
        rule.setContent { AppTheme(darkTheme = false) { LoginScreen() } }
        typeLogin("13800000000", "", expected = "手机号和密码不能为空")
        // Zero requests shows that the empty-field check runs before any network call.
        assertEquals(0, api.server.requestCount.get())
    }

    @Test
    fun registerWithMismatchedPasswordsIsRefused() {
        rule.setContent { AppTheme(darkTheme = false) { RegisterScreen() } }
        rule.onNodeWithText("手机号").performTextInput("13800000000")
        rule.onNodeWithText("密码").performTextInput("123456")
        rule.onNodeWithText("确认密码").performTextInput("654321")
        rule.waitForText("两次密码不一致", button = "注册")
        // The mismatch is caught on the device, and the server sees no request.
        assertEquals(0, api.server.requestCount.get())
    }
}
