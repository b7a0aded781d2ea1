/*
 * Holds the innermost composable of the main screen, which only shows the navigation host.
 */
package nordetor.keji.gongju

import androidx.compose.runtime.Composable
import nordetor.keji.gongju.ui.navigation.NordeTorNavHost

internal object MainNavHostContent {
    val instance: @Composable () -> Unit = @Composable {
        NordeTorNavHost()
    }
}
