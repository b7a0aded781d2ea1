/*
 * Closes the add dialog by setting the shared showAddDialog flag to false.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

internal class PasswordManagerCancelAction(
    private val showAddDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAddDialog.value = false
    }
}
