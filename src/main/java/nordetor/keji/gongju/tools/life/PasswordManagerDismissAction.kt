/*
 * Sets showAddDialog to false, so dismissing closes the add dialog.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

internal class PasswordManagerDismissAction(
    private val showAddDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAddDialog.value = false
    }
}
