/*
 * Composes PregnancyScreen with no arguments whenever this composable is invoked.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.Composable

//重启
private class PregnancyScreenRestart {
    @Composable
    operator fun invoke() {
        PregnancyScreen()
    }
}
