/*
 * Click handler for the "布" button. Invoking it passes the six state holders it was built with to
 * playRound, together with the fixed choice string.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class RockPaperScissorsPaperClick(
    private val playerChoice: MutableState<String?>,
    private val computerChoice: MutableState<String?>,
    private val draws: MutableIntState,
    private val playerWins: MutableIntState,
    private val computerWins: MutableIntState,
    private val result: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The handler keeps no state of its own. Every click forwards the same holders, so
        // repeated clicks act on one shared set of values.
        playRound(
            playerChoice = playerChoice,
            computerChoice = computerChoice,
            draws = draws,
            playerWins = playerWins,
            computerWins = computerWins,
            result = result,
            choice = "布"
        )
    }
}
