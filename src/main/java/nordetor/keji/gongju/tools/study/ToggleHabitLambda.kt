/*
 * Adds one habit's name to the shared set of names checked today, or removes it if present, and
 * assigns a new set so that readers of the state see the change.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableState

/** Toggles whether the habit is checked for today */
class ToggleHabitLambda(
    private val checkedToday: MutableState<Set<String>>,
    private val habit: String
) : () -> Unit {
    override fun invoke() {
        checkedToday.value = if (checkedToday.value.contains(habit)) {
            checkedToday.value - habit
        } else {
            checkedToday.value + habit
        }
    }
}
