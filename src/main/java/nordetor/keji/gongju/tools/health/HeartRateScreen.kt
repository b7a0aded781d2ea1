package nordetor.keji.gongju.tools.health

import androidx.activity.compose.rememberLauncherForActivityResult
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * 心率测量: with the camera permission, reads the finger's pulse from the camera frames and shows
 * the BPM with its band.
 */
@Composable
fun HeartRateScreen() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val isMeasuring = remember { mutableStateOf(false) }
    val heartRate = remember { mutableStateOf(0) }
    // The instruction from the start: a first run started by the permission result keeps this text.
    val message = remember { mutableStateOf("请将手指放在摄像头上，保持不动") }
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        HeartRatePermissionResult(isMeasuring)
    )

    // Frames are read only while measuring; leaving the screen or stopping releases the camera.
    DisposableEffect(isMeasuring.value) {
        val stop = if (isMeasuring.value) {
            val monitor = HeartRateMonitor()
            heartRateCamera.start(context, lifecycleOwner) { red, timeMs ->
                monitor.add(red, timeMs)?.let { heartRate.value = it }
            }
        } else {
            {}
        }
        onDispose { stop() }
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) { HeartRateScreenCardValue(heartRate, message)(this) }
        Button(
            onClick = remember {
                HeartRateScreenToggle(context, permissionLauncher, isMeasuring, message, heartRate)
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            HeartRateScreenButtonLabel(isMeasuring)(this)
        }
        if (heartRate.value > 0) {
            Card(modifier = Modifier.fillMaxWidth()) { HeartRateScreenCardStatus(heartRate)(this) }
        }
    }
}
