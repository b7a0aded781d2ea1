/*
 * Renders the 保存 text button. Its click runs PasswordManagerSaveAction over five shared states:
 * the three input fields, the saved list and the dialog flag. The action is remembered without
 * keys, so it stays bound to the state objects passed on first composition.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class PasswordManagerConfirmButton(
    private val site: MutableState<String>,
    private val password: MutableState<String>,
    private val passwords: MutableState<List<Triple<String, String, String>>>,
    private val username: MutableState<String>,
    private val showAddDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = remember { PasswordManagerSaveAction(site, password, passwords, username, showAddDialog) },
            content = { Text("保存") },
        )
    }
}
