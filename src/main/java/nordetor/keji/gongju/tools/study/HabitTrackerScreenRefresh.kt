package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.Composable

/** Runs HabitTrackerScreen again when its scope is recomposed */
@Composable
fun HabitTrackerScreenRefresh() {
    // Calls the screen with no arguments and passes no state through.
    HabitTrackerScreen()
}
