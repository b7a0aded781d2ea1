/*
 * Renders a single logout row in the theme's error colour. A tap clears every entry in
 * AuthPrefs.prefs, or skips that step when prefs is null. It then sets the shared NetworkClients
 * retrofit and apiService to null and finally calls AuthViewModel.logout, so any later network use
 * finds both references null.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import nordetor.keji.gongju.data.network.NetworkClients
import nordetor.keji.gongju.ui.viewmodel.AuthViewModel
import unnamed.AuthPrefs

class ProfileScreenLogoutCardContent(
    private val viewModel: AuthViewModel,
) {

    @Composable
    operator fun invoke(self: ColumnScope) {
        SettingsItem(
            Icons.Default.Logout,
            "退出登录",
            "",
            {
                // Clear the stored login data, drop the network clients and reset the UI state.
                AuthPrefs.prefs?.edit()?.clear()?.apply()
                AuthPrefs.prefs?.edit()?.clear()?.apply()
                NetworkClients.retrofit = null
                NetworkClients.apiService = null
                // Runs last, so by the time the view model changes its state the stored data and
                // the clients are already gone.
                viewModel.logout()
            },
            contentColor = MaterialTheme.colorScheme.error,
        )
    }
}
