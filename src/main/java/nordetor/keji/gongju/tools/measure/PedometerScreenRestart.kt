/*
 * Composable wrapper whose invocation just composes PedometerScreen.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.runtime.Composable

class PedometerScreenRestart {
    @Composable
    operator fun invoke() {
        PedometerScreen()
    }
}
