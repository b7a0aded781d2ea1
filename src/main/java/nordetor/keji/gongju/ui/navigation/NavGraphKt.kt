/*
 * Builds the app's whole navigation. NordeTorNavHost owns one NavController, and that controller
 * drives both the Scaffold bottom bar and a NavHost of string routes that starts at "home".
 * Screens never navigate on their own. Each screen gets callbacks that call navigate or
 * popBackStack on this shared controller. On every recomposition the route of the current
 * back-stack entry decides whether the bar shows and which tab is selected. Tab clicks pop back to
 * home before switching. Links between screens push new entries, most of them with launchSingleTop
 * so that repeated clicks don't stack copies.
 */
package nordetor.keji.gongju.ui.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import nordetor.keji.gongju.R
import nordetor.keji.gongju.data.model.ToolCategory
import nordetor.keji.gongju.ui.auth.LoginScreen
import nordetor.keji.gongju.ui.auth.RegisterScreen
import nordetor.keji.gongju.ui.home.CategoryScreen
import nordetor.keji.gongju.ui.home.FavoriteScreen
import nordetor.keji.gongju.ui.home.FeedbackHistoryScreen
import nordetor.keji.gongju.ui.home.HomeScreen
import nordetor.keji.gongju.ui.home.MemberCenterScreen
import nordetor.keji.gongju.ui.home.PersonalSettingsScreen
import nordetor.keji.gongju.ui.home.ProfileScreen
import nordetor.keji.gongju.ui.home.ToolDetailScreen

/** The bottom bar's tabs: route, label and icon. */
private val tabs = listOf(
    Triple("home", R.string.home, Icons.Outlined.Home),
    Triple("category", R.string.category, Icons.Outlined.Category),
    Triple("favorite", R.string.favorite, Icons.Outlined.FavoriteBorder),
    Triple("profile", R.string.profile, Icons.Outlined.Person)
)

/**
 * Takes no parameters. The controller is created and remembered here, so the whole graph and its
 * back stack live and die with this composable's composition.
 */
@Composable
fun NordeTorNavHost() {
    val navController = rememberNavController()
    // This reads the destination's route pattern, not the filled-in path. On
    // category/{categoryName} or tool/{toolId} the value is the pattern with braces, which matches
    // no tab and so hides the bar. It is null before the graph is set, which also hides the bar.
    // Because it is read as state, any back-stack change recomposes the bar.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    Scaffold(bottomBar = {
        // The four top-level routes are reached through this bar, shown on those routes only.
        if (tabs.any { it.first == currentRoute }) {
            NavigationBar {
                // Clicking a tab pops everything above the home entry, then navigates. For
                // example, home, tool/x, then a tap on Favorite leaves home, favorite.
                // launchSingleTop stops a second tap on the current tab from adding a copy. Tab
                // routes are distinct, so exactly one item is highlighted whenever the bar shows.
                tabs.forEach { (route, label, icon) ->
                    NavigationBarItem(
                        selected = currentRoute == route,
                        onClick = { navController.navigate(route) { popUpTo("home"); launchSingleTop = true } },
                        icon = { Icon(icon, contentDescription = null) },
                        label = { Text(stringResource(label)) }
                    )
                }
            }
        }
    }) { innerPadding ->
        NavHost(navController = navController, startDestination = "home", modifier = Modifier.padding(innerPadding)) {
            composable(route = "home") {
                // Category links fill the categoryName path argument. Tool links push a new entry
                // on each click.
                HomeScreen(
                    onCategoryClick = { categoryName -> navController.navigate("category/$categoryName") { launchSingleTop = true } },
                    onToolClick = { toolId -> navController.navigate("tool/$toolId") },
                    onVipClick = { navController.navigate("vip/general") { launchSingleTop = true } },
                    onLoginClick = { navController.navigate("login") { launchSingleTop = true } }
                )
            }
            // The bare tab route shows the screen with no category chosen. category/{categoryName}
            // below is a separate destination, and ToolCategory.valueOf there needs the exact
            // constant name, case included.
            composable(route = "category") { CategoryScreen(onToolClick = { toolId -> navController.navigate("tool/$toolId") }) }
            // The name is placed in the path as given. An absent or unknown name opens the
            // category list.
            composable(route = "category/{categoryName}", arguments = listOf(navArgument("categoryName") { type = NavType.StringType })) { backStackEntry ->
                CategoryScreen(
                    category = runCatching { ToolCategory.valueOf(backStackEntry.arguments?.getString("categoryName") ?: "") }.getOrNull(),
                    onToolClick = { toolId -> navController.navigate("tool/$toolId") }
                )
            }
            // FavoriteScreen is reused by the my_tools/{userId} route below, with the same tool
            // links.
            composable(route = "favorite") { FavoriteScreen(onToolClick = { toolId -> navController.navigate("tool/$toolId") }) }
            composable(route = "profile") {
                // Profile opens login, register and its sub-pages as single-top entries. "My
                // tools" puts the userId into the path.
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
            composable(route = "login") {
                // On success, popUpTo home with inclusive removes the existing home entry and
                // everything above it, login included, before the new home?account= entry is
                // pushed. So Back from there does not return to login or profile.
                LoginScreen(
                    onLoginSuccess = { account -> navController.navigate("home?account=${account}") { popUpTo("home") { inclusive = true }; launchSingleTop = true } },
                    onRegisterClick = { navController.navigate("register") { launchSingleTop = true } },
                    onBack = { navController.popBackStack() }
                )
            }
            composable(route = "register") {
                // Success pushes login with the account in the query without popping register, so
                // Back from that login returns to register. onBack on both screens pops only the
                // top entry.
                RegisterScreen(
                    onRegisterSuccess = { account -> navController.navigate("login?account=${account}") { launchSingleTop = true } },
                    onLoginClick = { navController.navigate("login") { launchSingleTop = true } },
                    onBack = { navController.popBackStack() }
                )
            }
            // These sub-pages only pop themselves on Back, which returns to whichever screen
            // pushed them.
            composable(route = "feedback_history") { FeedbackHistoryScreen(onBack = { navController.popBackStack() }) }
            composable(route = "member_center") { MemberCenterScreen(onBack = { navController.popBackStack() }) }
            // The VIP entry leads to the member centre, and "my tools" to the user's favourite tools.
            composable(route = "vip/general") { MemberCenterScreen(onBack = { navController.popBackStack() }) }
            composable(route = "my_tools/{userId}") { FavoriteScreen(onToolClick = { toolId -> navController.navigate("tool/$toolId") }) }
            composable(route = "personal_settings") { PersonalSettingsScreen(onBack = { navController.popBackStack() }) }
            // Links from other screens push a new entry on every click.
            composable(route = "tool/{toolId}", arguments = listOf(navArgument("toolId") { type = NavType.StringType })) { backStackEntry ->
                ToolDetailScreen(
                    toolId = backStackEntry.arguments?.getString("toolId") ?: "",
                    onBack = { navController.popBackStack() }
                )
            }
        }
    }
}
