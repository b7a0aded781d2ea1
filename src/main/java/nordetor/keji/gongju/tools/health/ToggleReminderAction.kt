/*
 * Turns the repeating reminder alarm on or off and flips isReminding to match, so the shared flag
 * follows each switch. Both branches build the same broadcast PendingIntent for ReminderReceiver.
 * Scheduling reads intervalMinutes only when turning on.
 */
package nordetor.keji.gongju.tools.health

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import unnamed.ReminderReceiver

class ToggleReminderAction(private val isReminding: MutableState<Boolean>, private val context: Context, private val intervalMinutes: MutableIntState) : () -> Unit {
    override fun invoke() {
        if (isReminding.value) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, ReminderReceiver::class.java)
            // Request code 0 and the same Intent match the alarm set below, which is what lets
            // cancel find and remove it.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            alarmManager.cancel(pendingIntent)
            isReminding.value = false
        } else {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, ReminderReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // The 1000L makes the result a Long; 30 minutes gives 30 * 60 * 1000 = 1,800,000 ms.
            val interval = intervalMinutes.intValue * 60 * 1000L
            // The first reminder fires one full interval from now, then repeats at that interval
            // and can wake the device.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, pendingIntent)
            isReminding.value = true
        }
    }
}
