/*
 * Starts the main UI: restores the saved theme mode into the shared ThemeState, then hands
 * composition to MainThemedContent, which wraps the surface and navigation host.
 */
package nordetor.keji.gongju

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import nordetor.keji.gongju.data.ThemeMode
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ThemeState

@AndroidEntryPoint
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first, since the lookup below reads the stored mode through ThemeState.prefs.
        ThemeState.prefs = this.getSharedPreferences("nordetor_theme_prefs", Context.MODE_PRIVATE)
        // An unrecognised stored value falls back to following the system
        val initialTheme = try {
            ThemeMode.valueOf(
                ThemeState.prefs?.getString("theme_mode", ThemeMode.SYSTEM.name) ?: ThemeMode.SYSTEM.name
            )
        } catch (e: Exception) {
            ThemeMode.SYSTEM
        }
        // Set before setContent so the first composition already uses the restored mode.
        ThemeState.themeMode.value = initialTheme
        enableEdgeToEdge()
        setContent(content = MainThemedContent.instance)
    }
}
