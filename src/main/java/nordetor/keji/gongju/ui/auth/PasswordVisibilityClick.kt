/*
 * Negates the shared password visibility flag on each call, switching between shown and masked
 * text.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.runtime.MutableState

class PasswordVisibilityClick(
    private val passwordVisible: MutableState<Boolean>,
) {
    operator fun invoke() {
        passwordVisible.value = !passwordVisible.value
    }
}
