/*
 * Copies each password-field edit straight into the shared password state, with no trimming or
 * validation.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

internal class PasswordManagerPasswordChange(
    private val password: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        password.value = it
    }
}
