/*
 * Turns a clock time held in shared Compose state into suggested times spaced by whole 90-minute
 * sleep cycles plus a 14-minute allowance for falling asleep, then writes that text into the
 * result state. In "wake" mode the entered time is a bedtime and results count forward; any other
 * mode value treats it as a wake time and counts backward.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.MutableState
import java.util.Calendar

class CalculateSleepAction(
    private val sleepHour: MutableState<String>,
    private val sleepMinute: MutableState<String>,
    private val mode: MutableState<String>,
    private val result: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // Blank or non-numeric input ends the action and leaves the previous result text
        // unchanged; the parsed numbers are not range-checked here.
        val hour = sleepHour.value.toIntOrNull() ?: return
        val minute = sleepMinute.value.toIntOrNull() ?: return
                val now = Calendar.getInstance()
                now.set(Calendar.HOUR_OF_DAY, hour)
                now.set(Calendar.MINUTE, minute)
                now.set(Calendar.SECOND, 0)

                val resultText = buildString {
                    if (mode.value == "wake") {
                        append("最佳起床时间 (入睡需约14分钟):\n")
                        for (i in 3..6) { // 3-6个周期
                            val wakeTime = Calendar.getInstance()
                            wakeTime.time = now.time
                            // For i cycles the offset is i*90+14 minutes. i=3 gives 284 minutes
                            // (4h44m), so a 23:00 bedtime yields 03:44. i=6 gives 554 minutes
                            // (9h14m), yielding 08:14. Only the hour and minute are read back, so
                            // crossing midnight needs no date handling.
                            wakeTime.add(Calendar.MINUTE, i * 90 + 14)
                            val hourStr = wakeTime.get(Calendar.HOUR_OF_DAY)
                            val minStr = wakeTime.get(Calendar.MINUTE)
                            val cycleText = "${i}个周期 (${(i*90+14)/60}h${(i*90+14)%60}m): %02d:%02d"
            append(String.format(cycleText, hourStr, minStr))
                            append('\n')
                        }
                    } else {
                        append("最佳入睡时间:\n")
                        for (i in 3..6) { // 3-6个周期
                            val sleepTime = Calendar.getInstance()
                            sleepTime.time = now.time
                            // The same offsets are subtracted here: a 07:00 wake time gives 02:16
                            // for three cycles and 21:46 for six.
                            sleepTime.add(Calendar.MINUTE, -(i * 90 + 14))
                            val hourStr = sleepTime.get(Calendar.HOUR_OF_DAY)
                            val minStr = sleepTime.get(Calendar.MINUTE)
                            val cycleText = "${i}个周期 (${(i*90+14)/60}h${(i*90+14)%60}m): %02d:%02d"
            append(String.format(cycleText, hourStr, minStr))
                            append('\n')
                        }
                    }
                    append("\n💡 一个完整睡眠周期约90分钟\n")
                    append("💡 成人每晚需要4-6个睡眠周期\n")
                }

        result.value = resultText
    }
}
