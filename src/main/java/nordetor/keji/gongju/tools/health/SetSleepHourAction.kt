/*
 * Text-field handler that stores the raw hour text; CalculateSleepAction parses it only when it
 * runs.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.MutableState

class SetSleepHourAction(
    private val sleepHour: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        sleepHour.value = it
    }
}
