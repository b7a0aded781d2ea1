/*
 * Shows the feedback submission history screen as a navigation destination; its only callback,
 * back, calls k() on the stored controller.
 */
package nordetor.keji.gongju.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.c
import nordetor.keji.gongju.ui.home.FeedbackHistoryScreen
import kotlin.jvm.functions.Function4

/**
 * 提交记录页目标配置
 */
class FeedbackHistoryDestination(
    private val navController: NavHostController
) : Function4<AnimatedContentScope, c, Composer, Int, Unit> {
    /**
     * All four invoke parameters go unused; the screen depends only on the controller passed to
     * the constructor.
     */
    override fun invoke(scope: AnimatedContentScope, it: c, composer: Composer, intValue: Int) {
        FeedbackHistoryScreen(
            onBack = { navController.k() }
        )
    }
}
