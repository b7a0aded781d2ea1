/*
 * Passes the phone, password and confirmation values to the view model's register call. The values
 * are read when the click happens, so the latest typed text is sent.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.runtime.MutableState
import nordetor.keji.gongju.ui.viewmodel.AuthViewModel

class RegisterClick(
    private val viewModel: AuthViewModel,
    private val phone: MutableState<String>,
    private val password: MutableState<String>,
    private val confirmPassword: MutableState<String>,
) {
    operator fun invoke() {
        viewModel.register(phone.value, password.value, confirmPassword.value)
    }
}
