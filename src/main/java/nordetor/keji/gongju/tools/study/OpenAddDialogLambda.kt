/*
 * Function object that shows the add-habit dialog by setting the shared flag to true.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableState

/** Opens the add-habit dialog. */
class OpenAddDialogLambda(
    private val showAddDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAddDialog.value = true
    }
}
