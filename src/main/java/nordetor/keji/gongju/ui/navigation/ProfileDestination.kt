/*
 * Shows the personal center screen as a navigation destination. Each of its four click callbacks
 * navigates the stored controller to one fixed route: login, member_center, personal_settings or
 * feedback_history.
 */
package nordetor.keji.gongju.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.c
import nordetor.keji.gongju.ui.home.ProfileScreen
import kotlin.jvm.functions.Function4

/**
 * 个人中心页目标配置
 */
class ProfileDestination(
    private val navController: NavHostController
) : Function4<AnimatedContentScope, c, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, it: c, composer: Composer, intValue: Int) {
        // Each route string must match a destination in the controller's graph; navigate throws
        // IllegalArgumentException for an unknown route.
        ProfileScreen(
            onLoginClick = { navController.navigate("login") },
            onMemberCenterClick = { navController.navigate("member_center") },
            onPersonalSettingsClick = { navController.navigate("personal_settings") },
            onFeedbackHistoryClick = { navController.navigate("feedback_history") }
        )
    }
}
