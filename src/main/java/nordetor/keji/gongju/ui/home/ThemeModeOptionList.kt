/*
 * Draws the three theme choices (follow system, light and dark) stacked from the top of a column,
 * and marks as selected the row whose mode equals currentMode. Each row's click hands its own
 * ThemeMode to onModeSelected. The list never changes currentMode itself, so the highlight moves
 * only when the caller recomposes it with a new mode.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.SettingsBrightness
import androidx.compose.runtime.Composable
import nordetor.keji.gongju.data.ThemeMode

internal class ThemeModeOptionList(private val currentMode: ThemeMode, private val onModeSelected: Function1<ThemeMode, Unit>) {
    @Composable
    operator fun invoke() = run {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // Each row compares currentMode against one fixed enum value. For example, with
                // currentMode LIGHT only the second row gets selected = true, and the first and
                // third get false.
                ThemeModeOption(
                    icon = Icons.Default.SettingsBrightness,
                    title = "跟随系统",
                    subtitle = "根据系统设置自动切换",
                    selected = currentMode == ThemeMode.SYSTEM,
                    onClick = { onModeSelected(ThemeMode.SYSTEM) }
                )
                ThemeModeOption(
                    icon = Icons.Default.LightMode,
                    title = "浅色模式",
                    subtitle = "始终使用浅色主题",
                    selected = currentMode == ThemeMode.LIGHT,
                    onClick = { onModeSelected(ThemeMode.LIGHT) }
                )
                ThemeModeOption(
                    icon = Icons.Default.DarkMode,
                    title = "深色模式",
                    subtitle = "始终使用深色主题",
                    selected = currentMode == ThemeMode.DARK,
                    onClick = { onModeSelected(ThemeMode.DARK) }
                )
            }
        }
}
