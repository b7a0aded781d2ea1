/*
 * Shows one tool category picked by the route argument. invoke reads the categoryName string,
 * turns it into a ToolCategory constant, and passes it to CategoryScreen, whose tool clicks build
 * a tool route from the clicked id.
 */
package nordetor.keji.gongju.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.c
import nordetor.keji.gongju.data.model.ToolCategory
import nordetor.keji.gongju.ui.home.CategoryScreen
import kotlin.jvm.functions.Function4

/**
 * 工具分类目标配置
 */
class CategoryDestination(
    private val navController: NavHostController
) : Function4<AnimatedContentScope, c, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: c, composer: Composer, intValue: Int) {
        // If a() or the key lookup yields null, the name becomes an empty string, which matches no
        // enum constant and ends as a null category.
        val categoryName = backStackEntry.a()?.getString("categoryName") ?: ""
        val category = try {
            // valueOf needs an exact, case-sensitive constant name, so a lowercase spelling of an
            // uppercase constant throws here.
            ToolCategory.valueOf(categoryName)
        } catch (e: Exception) {
            // Any failed lookup is swallowed and CategoryScreen receives null rather than crashing
            // the destination.
            null
        }
        // A toolId of 42 gives the route "tool/42".
        CategoryScreen(
            category = category,
            onToolClick = { toolId -> navController.navigate("tool/$toolId") }
        )
    }
}
