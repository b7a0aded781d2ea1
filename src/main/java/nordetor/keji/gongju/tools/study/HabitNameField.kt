/*
 * Text field bound both ways to the shared new-habit state: each edit is written straight back,
 * and the field always shows that state's value.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** OutlinedTextField for the new habit's name */
@Composable
fun HabitNameField(
    newHabit: MutableState<String>
) {
    OutlinedTextField(
        value = newHabit.value,
        onValueChange = { newHabit.value = it },
        label = HabitTrackerScreenSingletons.habitNameLabel
    )
}
