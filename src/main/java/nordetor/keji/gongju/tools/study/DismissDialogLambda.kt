/*
 * Function object that hides the add-habit dialog by setting the shared flag to false.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableState

/** Closes the add-habit dialog. */
class DismissDialogLambda(
    private val showAddDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAddDialog.value = false
    }
}
