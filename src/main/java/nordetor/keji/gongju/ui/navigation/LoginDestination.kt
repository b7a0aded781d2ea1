/*
 * Shows the login screen as a navigation destination and wires its three callbacks to the stored
 * controller: success leads to the profile route, register opens the register route, and back
 * calls k().
 */
package nordetor.keji.gongju.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.c
import nordetor.keji.gongju.ui.auth.LoginScreen
import kotlin.jvm.functions.Function4

/**
 * 登录页 NavHost 目标
 */
class LoginDestination(
    private val navController: NavHostController
) : Function4<AnimatedContentScope, c, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, it: c, composer: Composer, intValue: Int) {
        LoginScreen(
            onLoginSuccess = {
                // 登录成功后进入个人中心页
                if (navController.m(true, "profile", false)) {
                    navController.b()
                }
                navController.navigate("profile")
            },
            onRegisterClick = { navController.navigate("register") },
            onBack = { navController.k() }
        )
    }
}
