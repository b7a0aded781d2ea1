/*
 * Cancel button for the add-habit dialog: a click only clears the shared visibility flag and does
 * not change the typed habit text.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** TextButton that closes the add-habit dialog */
@Composable
fun DismissHabitButton(
    showAddDialog: MutableState<Boolean>
) {
    TextButton(
        onClick = { showAddDialog.value = false },
        content = HabitTrackerScreenSingletons.cancelButtonContent
    )
}
