/*
 * Shows the register screen as a navigation destination. Success and back both only call k(),
 * while the login link calls k() and then opens the login route.
 */
package nordetor.keji.gongju.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.c
import nordetor.keji.gongju.ui.auth.RegisterScreen
import kotlin.jvm.functions.Function4

/**
 * 注册页 NavHost 目标
 */
class RegisterDestination(
    private val navController: NavHostController
) : Function4<AnimatedContentScope, c, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, it: c, composer: Composer, intValue: Int) {
        RegisterScreen(
            onRegisterSuccess = { navController.k() },
            onLoginClick = {
                navController.k()
                navController.navigate("login")
            },
            onBack = { navController.k() }
        )
    }
}
