/*
 * A composable function object that, when invoked, renders rockPaperScissorsScreen.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.Composable

internal class RockPaperScissorsScreenRestart : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        rockPaperScissorsScreen()
    }
}
