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
 * Fired by the eye-rest tool's repeating alarm (ToggleReminderAction); posts the rest reminder.
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel("eye_rest", "眼保健操提醒", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, "eye_rest")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("该休息眼睛了")
            .setContentText("看看远处，放松一下眼睛")
            .setAutoCancel(true)
            .build()
        manager.notify(1, notification)
    }
}
