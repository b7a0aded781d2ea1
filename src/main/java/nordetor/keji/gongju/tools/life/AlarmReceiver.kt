package nordetor.keji.gongju.tools.life

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/** Shows the reminder when an alarm set on the alarm screen goes off. */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel("alarm", "闹钟", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val id = intent.getIntExtra("id", 0)
        val label = intent.getStringExtra("label").orEmpty()
        val notification = NotificationCompat.Builder(context, "alarm")
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle("闹钟 %02d:%02d".format(id / 100, id % 100))
            .setContentText(label.ifBlank { "时间到了" })
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }
}
