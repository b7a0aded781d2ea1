/*
 * Lays out the add dialog's three stacked text fields: site, username and password. Each field
 * shows the current value of its MutableState and writes edits back through a change handler. An
 * edit therefore goes from field to handler to state, and recomposition shows the new value in the
 * field. The handlers are remembered without keys, so each stays bound to the state it received on
 * first composition.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class PasswordManagerFieldsContent(
    private val site: MutableState<String>,
    private val username: MutableState<String>,
    private val password: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.Top) {
            OutlinedTextField(
                value = site.value,
                onValueChange = remember { PasswordManagerSiteChange(site) },
                label = { Text("网站") },
            )
            OutlinedTextField(
                value = username.value,
                onValueChange = remember { PasswordManagerUsernameChange(username) },
                label = { Text("用户名") },
            )
            OutlinedTextField(
                value = password.value,
                onValueChange = remember { PasswordManagerPasswordChange(password) },
                label = { Text("密码") },
            )
        }
    }
}
