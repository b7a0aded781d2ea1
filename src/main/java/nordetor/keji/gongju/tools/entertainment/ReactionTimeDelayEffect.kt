/*
 * Switches the reaction test from "waiting" to "ready" after a random 2000 to 5000 ms pause,
 * stamping the start time at that moment.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
internal fun rememberDressDelayEffect(gameState: MutableState<String>, startTime: MutableLongState) {
    // Keyed on the state, so a tap that leaves "waiting" cancels the pending delay, and no late
    // switch to "ready" follows.
    LaunchedEffect(gameState.value) {
        if (gameState.value == "waiting") {
            delay((2000L..5000L).random()) // Random delay 2-5 seconds
            if (gameState.value == "waiting") {
                startTime.longValue = System.currentTimeMillis()
                gameState.value = "ready"
            }
        }
    }
}
