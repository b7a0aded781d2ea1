/*
 * Flips the shared measuring flag and, on stopping, zeroes distance and speed.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.runtime.MutableState

/**
 * 切换测量状态；停止测量时将距离和速度清零。
 */
internal class ToggleMeasuring(
    private val isMeasuring: MutableState<Boolean>,
    private val distance: MutableState<Float>,
    private val speed: MutableState<Float>
) : Function0<Unit> {
    override fun invoke() {
        isMeasuring.value = !isMeasuring.value
        // Checked after flipping, so only a true-to-false switch clears.
        if (!isMeasuring.value) {
            distance.value = 0f
            speed.value = 0f
        }
    }
}
