/*
 * Permission callback that switches measuring on when granted; a denial leaves all state
 * unchanged.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.MutableState

class HeartRatePermissionResult(
    private val isMeasuring: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            isMeasuring.value = true
        }
    }
}
