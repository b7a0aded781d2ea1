/*
 * Text-field handler that stores the raw minute text; CalculateSleepAction parses it only when it
 * runs.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.MutableState

class SetSleepMinuteAction(
    private val sleepMinute: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        sleepMinute.value = it
    }
}
