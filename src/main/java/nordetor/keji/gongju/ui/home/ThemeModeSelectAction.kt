/*
 * Applies a chosen theme mode: it sets the shared ThemeState mode, saves the enum name under
 * theme_mode in preferences, then hides the theme dialog.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.MutableState
import nordetor.keji.gongju.data.ThemeMode
import unnamed.ThemeState

// 保存所选主题并关闭对话框
internal class ThemeModeSelectAction(private val showThemeDialog: MutableState<Boolean>) : Function1<ThemeMode, Unit> {
    override operator fun invoke(mode: ThemeMode) = run {
                ThemeState.themeMode.value = mode
                // When prefs is null, the ?. chain skips saving, so the choice then lasts only in
                // memory.
                ThemeState.prefs?.edit()?.putString("theme_mode", mode.name)?.apply()
                showThemeDialog.value = false
            }
}
