/*
 * Negates the shared confirm-password visibility flag, so each call switches between shown and
 * masked text.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.runtime.MutableState

class ConfirmPasswordVisibilityClick(
    private val confirmPasswordVisible: MutableState<Boolean>,
) {
    operator fun invoke() {
        confirmPasswordVisible.value = !confirmPasswordVisible.value
    }
}
