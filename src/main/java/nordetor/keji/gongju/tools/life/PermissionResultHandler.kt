/*
 * Handles a permission request result: a grant turns recording on, and a denial leaves the flag as
 * it was.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

class PermissionResultHandler(
    private val isRecording: MutableState<Boolean>
) : (Boolean) -> Unit {
    
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // 权限已授予，开始录制
            isRecording.value = true
        }
    }
}
