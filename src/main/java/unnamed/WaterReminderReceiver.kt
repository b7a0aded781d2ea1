package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import nordetor.keji.gongju.R

/**
 * Fired by the water tool's repeating alarm (WaterToggleReminderAction); posts the drink reminder.
 */
class WaterReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel("water_remind", "饮水提醒", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, "water_remind")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("该喝水了")
            .setContentText("记得补充水分")
            .setAutoCancel(true)
            .build()
        manager.notify(2, notification)
    }
}
