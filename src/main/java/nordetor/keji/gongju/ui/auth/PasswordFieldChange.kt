/*
 * Copies each edited password string into the shared MutableState unchanged.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.runtime.MutableState

class PasswordFieldChange(
    private val password: MutableState<String>,
) {
    operator fun invoke(it: String) {
        password.value = it
    }
}
