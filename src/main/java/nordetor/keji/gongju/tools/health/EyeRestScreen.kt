/*
 * Sets up the eye-rest reminder screen: an interval in minutes (20 at first), an on/off flag, and
 * a click handler built once from ToggleReminderAction. When no reminder is running, the button
 * first asks for the notification permission where needed and then toggles.
 * askNotificationPermission does the platform check.
 */
package nordetor.keji.gongju.tools.health

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

/**
 * 眼保健操提醒: picks an interval and starts or stops the repeating alarm that ReminderReceiver
 * turns into a notification.
 */
@Composable
fun EyeRestScreen() {
    val context = LocalContext.current
    val intervalMinutes = remember { mutableIntStateOf(20) }
    val isReminding = remember { mutableStateOf(false) }
    // Built once with the first composition's context. It is given the holders themselves, so
    // later interval changes reach it without rebuilding.
    val toggle = remember { ToggleReminderAction(isReminding, context, intervalMinutes) }
    // The answer is ignored, so the reminder is toggled whether or not the user grants the
    // permission.
    val notificationPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            "按时提醒你休息眼睛，看看远处",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Card(modifier = Modifier.fillMaxWidth()) { IntervalCardContent(intervalMinutes)(this) }
        Button(
            onClick = {
                if (!isReminding.value) askNotificationPermission(context, notificationPermission)
                toggle()
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            ToggleReminderLabel(isReminding)(this)
        }
    }
}

/**
 * From Android 13 a reminder's notification shows only with the user's consent, asked for when a
 * reminder starts.
 */
internal fun askNotificationPermission(context: Context, launcher: ActivityResultLauncher<String>) {
    // checkSelfPermission avoids showing the request when the permission is already held; on older
    // versions nothing is launched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) {
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
