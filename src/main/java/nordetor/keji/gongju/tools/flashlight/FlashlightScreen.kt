/*
 * Switches the phone's flashlight through the camera2 torch mode. The screen looks up a camera
 * with a flash once, and keeps whether the torch is on and the last error as Compose state. The
 * button flips the torch, and a disposable effect switches it off when the screen leaves the
 * composition while it is on. Without a flash camera, only a notice is shown.
 */
package nordetor.keji.gongju.tools.flashlight

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FlashOff
import androidx.compose.material.icons.outlined.FlashOn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * 手电筒页面：用第一个带闪光灯的摄像头的手电筒模式开关闪光灯，离开页面时关闭。
 */
@Composable
fun FlashlightScreen() {
    val context = LocalContext.current
    // Looked up once for the composition's lifetime; this system service is the entry point for
    // all the torch calls below.
    val cameraManager = remember { context.getSystemService(Context.CAMERA_SERVICE) as CameraManager }
    // Computed once as the first id whose characteristics report a flash. The key is a nullable
    // Boolean, hence the comparison with true, and a missing value counts as no flash. An access
    // error while listing also yields null, which the layout shows as the no-flash notice.
    val cameraId = remember {
        try {
            cameraManager.cameraIdList.firstOrNull {
                cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        } catch (e: CameraAccessException) {
            null
        }
    }
    // Holds the state this screen last set successfully; it starts false.
    var isOn by remember { mutableStateOf(false) }
    // Empty hides the error line; a failed switch fills it and the next successful one clears it.
    var error by remember { mutableStateOf("") }

    // Keyed on cameraId, which is remembered and so never changes here. The effect is set up once,
    // and its onDispose runs when the screen leaves the composition.
    DisposableEffect(cameraId) {
        onDispose {
            // isOn is read through its state delegate when onDispose runs, so it sees the latest
            // value, not the one at set-up. With no camera, or with the torch off, nothing is
            // called.
            if (cameraId != null && isOn) {
                try {
                    cameraManager.setTorchMode(cameraId, false)
                } catch (e: CameraAccessException) {
                    // The camera is gone or busy; nothing is left to switch off.
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (cameraId == null) {
                    Text(
                        "未检测到闪光灯，此设备无法使用手电筒",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    Icon(
                        imageVector = if (isOn) Icons.Outlined.FlashOn else Icons.Outlined.FlashOff,
                        contentDescription = null,
                        tint = if (isOn) ColorPalette.Primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier.size(96.dp)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        if (isOn) "手电筒已开启" else "手电筒已关闭",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold
                    )
                    if (error.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Button(
                        onClick = {
                            // The state follows the torch only when the switch succeeded.
                            try {
                                // The new state is computed from isOn before it is flipped, so the
                                // call asks for the opposite of what is shown.
                                cameraManager.setTorchMode(cameraId, !isOn)
                                isOn = !isOn
                                error = ""
                            } catch (e: CameraAccessException) {
                                error = "无法控制闪光灯: ${e.message}"
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
                    ) {
                        // The label names the action the button will take, the opposite of the
                        // current state.
                        Text(if (isOn) "关闭" else "打开")
                    }
                }
            }
        }
    }
}
