/*
 * Shows the current success message as a short snackbar, then calls clearError on the view model.
 * After that it runs the register-success callback, but only for one exact message. showSnackbar
 * suspends until dismissal, so the callback fires only after the snackbar goes away.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import nordetor.keji.gongju.ui.viewmodel.AuthViewModel
import unnamed.AuthUiState

class RegisterSuccessEffect(
    private val uiState: State<AuthUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: AuthViewModel,
    private val onRegisterSuccess: () -> Unit,
) {
    suspend operator fun invoke() {
        uiState.value.successMessage?.let { msg ->
            snackbarHostState.showSnackbar(msg, duration = SnackbarDuration.Short)
            viewModel.clearError()
            // Matching uses exact string equality, so any other success message leaves the user on
            // this screen.
            if (msg == "注册成功，请登录") {
                onRegisterSuccess()
            }
        }
    }
}
