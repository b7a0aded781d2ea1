/*
 * Renders the 取消 text button. Its click handler is a PasswordManagerCancelAction created once by
 * remember, so recompositions reuse the same instance, which clears showAddDialog.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class PasswordManagerCancelButton(
    private val showAddDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = remember { PasswordManagerCancelAction(showAddDialog) },
            content = { Text("取消") },
        )
    }
}
