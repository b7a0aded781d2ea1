/*
 * Opens the add dialog by setting showAddDialog to true. The cancel, dismiss and successful save
 * actions set it back to false.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

internal class PasswordManagerOpenAddDialogAction(
    private val showAddDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAddDialog.value = true
    }
}
