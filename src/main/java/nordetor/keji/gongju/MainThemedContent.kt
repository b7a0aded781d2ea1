/*
 * Picks light or dark styling from the shared theme mode and applies AppTheme around the surface
 * layer.
 */
package nordetor.keji.gongju

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import nordetor.keji.gongju.data.ThemeMode
import nordetor.keji.gongju.ui.theme.AppTheme
import unnamed.ThemeState

internal object MainThemedContent {
    val instance: @Composable () -> Unit = @Composable {
        val themeMode = ThemeState.themeMode.value
        val isDarkTheme = when (themeMode) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            // SYSTEM defers to the device setting, so the same stored mode can yield either theme.
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
        }
        AppTheme(darkTheme = isDarkTheme, content = MainSurfaceContent.instance)
    }
}
