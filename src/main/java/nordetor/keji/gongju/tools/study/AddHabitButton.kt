/*
 * Adds non-blank text from the shared field state to the front of the habit list, then clears the
 * field and closes the dialog.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** TextButton that adds the entered habit and closes the dialog */
@Composable
fun AddHabitButton(
    newHabit: MutableState<String>,
    habits: MutableState<List<String>>,
    showAddDialog: MutableState<Boolean>
) {
    TextButton(
        onClick = {
            if (newHabit.value.isNotBlank()) {
                // The habit is stored exactly as typed, and the list can hold the same name more
                // than once.
                habits.value = listOf(newHabit.value) + habits.value
                newHabit.value = ""
                showAddDialog.value = false
            }
        },
        content = HabitTrackerScreenSingletons.addButtonContent
    )
}
