package nordetor.keji.gongju.tools.life

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import java.time.ZonedDateTime
import org.json.JSONArray
import unnamed.ColorPalette

/** The next time the clock shows hour:minute, today or else tomorrow, in epoch milliseconds. */
fun nextAlarmTime(hour: Int, minute: Int, now: ZonedDateTime = ZonedDateTime.now()): Long {
    var time = now.withHour(hour).withMinute(minute).withSecond(0).withNano(0)
    if (!time.isAfter(now)) time = time.plusDays(1)
    return time.toInstant().toEpochMilli()
}

/** One PendingIntent per clock time: its id is hour * 100 + minute. */
private fun alarmIntent(context: Context, id: Int, label: String): PendingIntent {
    val intent = Intent(context, AlarmReceiver::class.java).putExtra("id", id).putExtra("label", label)
    return PendingIntent.getBroadcast(
        context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
}

/** The alarms set, kept as a JSON array of [id, label] so they can still be cancelled later. */
private fun loadAlarms(prefs: SharedPreferences): List<Pair<Int, String>> {
    val array = JSONArray(prefs.getString("alarms", "[]"))
    return (0 until array.length()).map { array.getJSONArray(it).let { a -> a.getInt(0) to a.getString(1) } }
}

private fun saveAlarms(prefs: SharedPreferences, alarms: List<Pair<Int, String>>) {
    val array = JSONArray()
    alarms.forEach { array.put(JSONArray().put(it.first).put(it.second)) }
    prefs.edit().putString("alarms", array.toString()).apply()
}

@Composable
fun AlarmScreen() {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("alarms", Context.MODE_PRIVATE) }
    val alarmManager = remember { context.getSystemService(Context.ALARM_SERVICE) as AlarmManager }
    val alarms = remember { mutableStateOf(loadAlarms(prefs)) }
    val hour = remember { mutableStateOf("") }
    val minute = remember { mutableStateOf("") }
    val label = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    val notificationPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}

    fun addAlarm() {
        val h = hour.value.trim().toIntOrNull()
        val m = minute.value.trim().toIntOrNull()
        if (h == null || m == null || h !in 0..23 || m !in 0..59) {
            error.value = "请输入有效的时间 (时 0-23, 分 0-59)"
            return
        }
        error.value = ""
        val id = h * 100 + m
        // Rings every day at that time until it is deleted, like the app's other reminders.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, nextAlarmTime(h, m), AlarmManager.INTERVAL_DAY,
            alarmIntent(context, id, label.value)
        )
        // A second alarm at the same time replaces the first.
        alarms.value = (alarms.value.filter { it.first != id } + (id to label.value)).sortedBy { it.first }
        saveAlarms(prefs, alarms.value)
        hour.value = ""
        minute.value = ""
        label.value = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun deleteAlarm(alarm: Pair<Int, String>) {
        alarmManager.cancel(alarmIntent(context, alarm.first, alarm.second))
        alarms.value = alarms.value - alarm
        saveAlarms(prefs, alarms.value)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    OutlinedTextField(
                        value = hour.value, onValueChange = { hour.value = it },
                        label = { Text("时") }, singleLine = true, modifier = Modifier.weight(1f)
                    )
                    OutlinedTextField(
                        value = minute.value, onValueChange = { minute.value = it },
                        label = { Text("分") }, singleLine = true, modifier = Modifier.weight(1f)
                    )
                }
                OutlinedTextField(
                    value = label.value, onValueChange = { label.value = it },
                    label = { Text("备注") }, singleLine = true, modifier = Modifier.fillMaxWidth()
                )
                if (error.value.isNotEmpty()) {
                    Text(error.value, color = MaterialTheme.colorScheme.error)
                }
                Button(
                    onClick = { addAlarm() },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
                ) { Text("添加闹钟") }
            }
        }
        if (alarms.value.isEmpty()) {
            Text("暂无闹钟", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        alarms.value.forEach { alarm ->
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            "%02d:%02d".format(alarm.first / 100, alarm.first % 100),
                            fontSize = 28.sp, fontWeight = FontWeight.Bold, color = ColorPalette.Primary
                        )
                        if (alarm.second.isNotBlank()) Text(alarm.second, style = MaterialTheme.typography.bodySmall)
                    }
                    TextButton(onClick = { deleteAlarm(alarm) }) { Text("删除") }
                }
            }
        }
    }
}
