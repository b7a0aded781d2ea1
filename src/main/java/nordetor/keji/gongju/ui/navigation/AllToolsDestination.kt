/*
 * Renders the all-tools list as a navigation destination. invoke draws CategoryScreen without a
 * category argument, so the screen's own default applies, and hands it a ToolClickHandler built
 * from the stored controller.
 */
package nordetor.keji.gongju.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.c
import nordetor.keji.gongju.ui.home.CategoryScreen
import kotlin.jvm.functions.Function4

/**
 * 所有工具列表目标配置
 */
class AllToolsDestination(
    private val navController: NavHostController
) : Function4<AnimatedContentScope, c, Composer, Int, Unit> {
    /**
     * None of the four invoke parameters is read; the controller given at construction is the only
     * input.
     */
    override fun invoke(scope: AnimatedContentScope, it: c, composer: Composer, intValue: Int) {
        CategoryScreen(
            onToolClick = ToolClickHandler(navController)
        )
    }
}
