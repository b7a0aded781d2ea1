/*
 * Runs a flip in 15 steps of 1800° each, 80 ms apart, for 27000° over at least 1200 ms. It then
 * picks "正面" or "反面" at roughly even odds and clears isFlipping.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun spinCoin(
    isFlipping: MutableState<Boolean>,
    rotation: MutableState<Float>,
    result: MutableState<String?>,
) {
    // Returns at once unless a flip was requested.
    if (!isFlipping.value) return
    repeat(15) {
        rotation.value += 1800f
        delay(80)
    }
    result.value = if (Math.random() > 0.5) "正面" else "反面"
    isFlipping.value = false
}
