/*
 * Click handler that turns measurement on or off. Stopping only clears the flag and posts a
 * notice, while starting first checks camera permission. When permission is missing it only
 * launches the request and leaves the permission result callback to set the flag.
 */
package nordetor.keji.gongju.tools.health

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

class HeartRateScreenToggle(
    private val context: Context,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val isMeasuring: MutableState<Boolean>,
    private val message: MutableState<String>,
    private val heartRate: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (isMeasuring.value) {
            isMeasuring.value = false
            message.value = "测量已停止"
        } else {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                isMeasuring.value = true
                // Clears the previous reading so the value card shows its placeholder until new
                // data arrives.
                heartRate.value = 0
                message.value = "请将手指放在摄像头上，保持不动"
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
