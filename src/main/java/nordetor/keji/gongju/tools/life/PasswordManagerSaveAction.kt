/*
 * Saves the dialog's input as a new entry, but only when both site and password are non-blank.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

internal class PasswordManagerSaveAction(
    private val site: MutableState<String>,
    private val password: MutableState<String>,
    private val passwords: MutableState<List<Triple<String, String, String>>>,
    private val username: MutableState<String>,
    private val showAddDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // If either field is blank, nothing changes and the dialog stays open.
        if (site.value.isNotBlank() && password.value.isNotBlank()) {
            // Prepends the entry, so the newest comes first: [A] becomes [B, A]. A blank username
            // is allowed, and duplicates are not checked.
            passwords.value = listOf(Triple(site.value, username.value, password.value)) + passwords.value
            site.value = ""
            username.value = ""
            password.value = ""
            showAddDialog.value = false
        }
    }
}
