/*
 * Provides a composable invoke that simply calls ProtractorScreen.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.runtime.Composable

private class ProtractorScreenRestart {
    @Composable
    fun invoke() {
        ProtractorScreen()
    }
}
