/*
 * Renders a SnackbarHost for the given SnackbarHostState, so messages shown through that state
 * appear on screen.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

class RegisterSnackbarHost(
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    operator fun invoke() {
        SnackbarHost(snackbarHostState)
    }
}
