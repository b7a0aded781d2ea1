/*
 * Shows the current error, if there is one, in the snackbar, then calls clearError on the view
 * model. showSnackbar suspends until the snackbar is dismissed, so the error is cleared only after
 * that. With a null error nothing happens.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import nordetor.keji.gongju.ui.viewmodel.AuthViewModel
import unnamed.AuthUiState

class RegisterErrorEffect(
    private val uiState: State<AuthUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: AuthViewModel,
) {
    suspend operator fun invoke() {
        uiState.value.error?.let { err ->
            snackbarHostState.showSnackbar(err)
            viewModel.clearError()
        }
    }
}
