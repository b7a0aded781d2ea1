package nordetor.keji.gongju.tools.health

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * 饮水提醒: adds drunk amounts against the daily target and starts or stops the repeating alarm
 * that WaterReminderReceiver turns into a notification.
 */
@Composable
fun WaterRemindScreen() {
    val context = LocalContext.current
    val currentIntake = remember { mutableIntStateOf(0) }
    val dailyTarget = remember { mutableIntStateOf(2000) }
    val intervalMinutes = remember { mutableIntStateOf(60) }
    val isReminding = remember { mutableStateOf(false) }
    val toggle = remember { WaterToggleReminderAction(isReminding, context, intervalMinutes) }
    val notificationPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            with(WaterRemindProgressContent(currentIntake, dailyTarget)) { this@Card.invoke() }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(100, 250, 500).forEach { ml ->
                Button(onClick = remember(ml) { AddWaterIntakeAction(currentIntake, ml) }, modifier = Modifier.weight(1f)) {
                    with(WaterAmountButtonLabel(ml)) { this@Button.invoke() }
                }
            }
        }
        Card(modifier = Modifier.fillMaxWidth()) {
            with(WaterIntervalCardContent(intervalMinutes)) { this@Card.invoke() }
        }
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
