/*
 * Shows the favorites screen as a navigation destination, and each tool click becomes a navigate
 * call on the stored controller to that tool's route.
 */
package nordetor.keji.gongju.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.c
import nordetor.keji.gongju.ui.home.FavoriteScreen
import kotlin.jvm.functions.Function4

/**
 * 收藏页目标配置
 */
class FavoriteDestination(
    private val navController: NavHostController
) : Function4<AnimatedContentScope, c, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, it: c, composer: Composer, intValue: Int) {
        // This uses the same "tool/$toolId" pattern as the category destination, so both screens
        // open the same tool route.
        FavoriteScreen(
            onToolClick = { toolId -> navController.navigate("tool/$toolId") }
        )
    }
}
