/*
 * Builds the settings card as three rows for member centre, personal settings and dark mode. The
 * first two rows check uiState when tapped and call their own callback if the user is logged in,
 * or onLoginClick if not. The theme row shows the current mode's display name and opens the theme
 * dialog by setting the shared showThemeDialog flag.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.AuthUiState
import unnamed.ThemeState

class ProfileScreenSettingsCardContent(
    private val uiState: State<AuthUiState>,
    private val onMemberCenterClick: () -> Unit,
    private val onLoginClick: () -> Unit,
    private val onPersonalSettingsClick: () -> Unit,
    private val showThemeDialog: MutableState<Boolean>,
) {
    /**
     * Holds the ThemeState.themeMode reference from construction, and its value is read again on
     * each composition to fill the subtitle.
     */
    private val currentThemeMode = ThemeState.themeMode

    @Composable
    operator fun invoke(self: ColumnScope) {
        Column {
            SettingsItem(
                Icons.Default.Star,
                "会员中心",
                "开通会员享受更多功能",
                {
                    // Login is checked when the row is tapped, not when it is drawn, so a login or
                    // logout between drawing and tapping is honoured.
                    if (uiState.value.isLoggedIn) {
                        onMemberCenterClick()
                    } else {
                        onLoginClick()
                    }
                },
            )
            SettingsItem(
                Icons.Default.Person,
                "个人设置",
                "修改昵称、密码",
                {
                    if (uiState.value.isLoggedIn) {
                        onPersonalSettingsClick()
                    } else {
                        onLoginClick()
                    }
                },
            )
            SettingsItem(
                Icons.Default.DarkMode,
                "深色模式",
                currentThemeMode.value.displayName(),
                {
                    showThemeDialog.value = true
                },
            )
        }
    }
}
