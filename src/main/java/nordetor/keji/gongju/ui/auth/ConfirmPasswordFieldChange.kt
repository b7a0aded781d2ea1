/*
 * Writes each edited confirm-password string straight into the shared MutableState, with no
 * trimming or checks.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.runtime.MutableState

class ConfirmPasswordFieldChange(
    private val confirmPassword: MutableState<String>,
) {
    operator fun invoke(it: String) {
        confirmPassword.value = it
    }
}
