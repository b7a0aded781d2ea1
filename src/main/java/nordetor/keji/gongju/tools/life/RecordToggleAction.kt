/*
 * Toggles noise recording on a click, with the shared flag as the single switch. Stopping clears
 * the flag. Starting first checks the microphone permission: if it is held, it sets the flag and
 * resets both decibel extremes; if not, it launches a permission request.
 */
package nordetor.keji.gongju.tools.life

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

class RecordToggleAction(
    private val context: Context,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val isRecording: MutableState<Boolean>,
    private val maxDecibel: MutableDoubleState,
    private val minDecibel: MutableDoubleState
) : () -> Unit {
    override fun invoke() {
        if (readBooleanState(isRecording)) {
            // 停止录制
            isRecording.value = false
        } else {
            // 检查权限
            val hasPermission = ContextCompat.checkSelfPermission(
                context, Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
            
            if (hasPermission) {
                isRecording.value = true
                // Reset the extremes for a new session, with max at 0.0 and min at 120.0.
                maxDecibel.doubleValue = 0.0
                minDecibel.doubleValue = 120.0
            } else {
                // The flag and decibel values stay unchanged here.
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }
}

/**
 * Inside a composable, this read subscribes the caller to the state.
 */
internal fun readBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}
