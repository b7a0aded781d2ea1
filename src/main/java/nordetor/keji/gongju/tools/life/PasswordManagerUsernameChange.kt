/*
 * Copies each username-field edit directly into the shared username state, without trimming or
 * checks.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

internal class PasswordManagerUsernameChange(
    private val username: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        username.value = it
    }
}
