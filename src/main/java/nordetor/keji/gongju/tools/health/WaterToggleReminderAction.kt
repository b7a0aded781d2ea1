/*
 * Click callback that switches the repeating water alarm on or off and records the new state in
 * the shared flag. Both branches build the same broadcast PendingIntent: request code 0 and an
 * intent aimed at WaterReminderReceiver. Because of that, cancel matches the alarm that the start
 * branch registered.
 */
package nordetor.keji.gongju.tools.health

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import unnamed.WaterReminderReceiver

internal class WaterToggleReminderAction(
    private val isReminding: MutableState<Boolean>,
    private val context: Context,
    private val intervalMinutes: MutableIntState
) : () -> Unit {
    override fun invoke() {
                    // The flag is updated only after the AlarmManager call, so the label follows
                    // the action that was actually taken.
                    if (isReminding.value) {
                        // 停止提醒
                        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        val intent =
                            Intent(context, WaterReminderReceiver::class.java)
                        // FLAG_IMMUTABLE is needed for PendingIntents on newer Android versions,
                        // and FLAG_UPDATE_CURRENT reuses the matching existing intent.
                        val pendingIntent = PendingIntent.getBroadcast(
                            context, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        alarmManager.cancel(pendingIntent)
                        isReminding.value = false
                    } else {
                        // 开始提醒
                        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        val intent =
                            Intent(context, WaterReminderReceiver::class.java)
                        val pendingIntent = PendingIntent.getBroadcast(
                            context, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        // For example, 30 minutes gives 1,800,000 ms. The 1000L literal turns the
                        // product into a Long.
                        val intervalMillis = intervalMinutes.value * 60 * 1000L
                        // The first alarm fires one interval from now, not immediately, and then
                        // repeats on wall-clock time, waking the device. The interval is read only
                        // here, so changing it later has no effect until the reminder is switched
                        // off and on again.
                        alarmManager.setRepeating(
                            AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis() + intervalMillis,
                            intervalMillis,
                            pendingIntent
                        )
                        isReminding.value = true
                    }
    }
}
