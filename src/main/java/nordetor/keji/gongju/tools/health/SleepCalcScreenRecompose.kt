/*
 * Composable wrapper whose invocation simply calls SleepCalcScreen().
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.Composable

class SleepCalcScreenRecompose {
    @Composable
    operator fun invoke() {
        SleepCalcScreen()
    }
}
