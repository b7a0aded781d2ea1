package nordetor.keji.gongju.ui.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

/**
 * All callbacks share the one controller created here. The controller is remembered, so
 * recomposition keeps the same back stack.
 */
@Composable
fun NordeTorNavHost() {
    val navController = rememberNavController()
    // The padding Scaffold reports is passed to NavHost, so every destination gets the same inset.
    Scaffold { innerPadding ->
        NavHost(navController = navController, startDestination = "home", modifier = Modifier.padding(innerPadding)) {
            // Routes that only change tab or open a singleton screen use launchSingleTop, so a
            // repeated tap adds no duplicate entry.
            composable(route = "home") {
                HomeScreen(
                    onCategoryClick = { categoryName -> navController.navigate("category/$categoryName") { launchSingleTop = true } },
                    onToolClick = { toolId -> navController.navigate("tool/$toolId") },
                    onVipClick = { navController.navigate("vip/general") { launchSingleTop = true } },
                    onLoginClick = { navController.navigate("login") { launchSingleTop = true } }
                )
            }
            composable(route = "category") { CategoryScreen(onCategoryClick = { categoryName -> navController.navigate("category/$categoryName") { launchSingleTop = true } }) }
            // The name is placed in the path as given. If the argument is absent, the screen
            // receives an empty string.
            composable(route = "category/{categoryName}", arguments = listOf(navArgument("categoryName") { type = NavType.StringType })) { backStackEntry ->
                CategoryDetailScreen(
                    categoryName = backStackEntry.arguments?.getString("categoryName") ?: "",
                    onBack = { navController.popBackStack() },
                    onToolClick = { toolId -> navController.navigate("tool/$toolId") },
                    onVipClick = { navController.navigate("vip/general") { launchSingleTop = true } }
                )
            }
            composable(route = "favorite") { FavoriteScreen(onToolClick = { toolId -> navController.navigate("tool/$toolId") }) }
            composable(route = "profile") {
                ProfileScreen(
                    onLoginClick = { navController.navigate("login") { launchSingleTop = true } },
                    onRegisterClick = { navController.navigate("register") { launchSingleTop = true } },
                    onToolClick = { toolId -> navController.navigate("tool/$toolId") },
                    onMemberClick = { navController.navigate("member_center") { launchSingleTop = true } },
                    onFeedbackHistoryClick = { navController.navigate("feedback_history") { launchSingleTop = true } },
                    onSettingsClick = { navController.navigate("personal_settings") { launchSingleTop = true } },
                    onMyToolsClick = { userId -> navController.navigate("my_tools/$userId") { launchSingleTop = true } }
                )
            }
            // On success, everything from "home" upward, including this login entry, is popped
            // before home is pushed again. Back from the new home therefore leaves the graph
            // instead of returning to login.
            composable(route = "login") {
                LoginScreen(
                    onLoginSuccess = { account -> navController.navigate("home?account=${account}") { popUpTo("home") { inclusive = true }; launchSingleTop = true } },
                    onRegisterClick = { navController.navigate("register") { launchSingleTop = true } },
                    onBack = { navController.popBackStack() }
                )
            }
            // Success opens login with no popUpTo, so this register entry stays below it on the
            // stack.
            composable(route = "register") {
                RegisterScreen(
                    onRegisterSuccess = { account -> navController.navigate("login?account=${account}") { launchSingleTop = true } },
                    onLoginClick = { navController.navigate("login") { launchSingleTop = true } },
                    onBack = { navController.popBackStack() }
                )
            }
            composable(route = "feedback_history") { FeedbackHistoryScreen(onBack = { navController.popBackStack() }) }
            composable(route = "member_center") { MemberCenterScreen(onBack = { navController.popBackStack() }) }
            composable(route = "personal_settings") { PersonalSettingsScreen(onBack = { navController.popBackStack() }) }
            // Links from other screens push a new entry on every click. Only links from inside
            // this screen use launchSingleTop.
            composable(route = "tool/{toolId}", arguments = listOf(navArgument("toolId") { type = NavType.StringType })) { backStackEntry ->
                ToolImportScreen(
                    toolId = backStackEntry.arguments?.getString("toolId") ?: "",
                    onBack = { navController.popBackStack() },
                    onToolClick = { newToolId -> navController.navigate("tool/$newToolId") { launchSingleTop = true } }
                )
            }
        }
    }
}
