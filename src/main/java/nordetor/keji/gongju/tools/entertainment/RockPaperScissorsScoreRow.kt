/*
 * Shows the running tally as three labelled ScoreItem entries spread evenly across a padded,
 * full-width row. Each count is read from a MutableIntState, so the row is redrawn whenever any of
 * the three counters changes.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class RockPaperScissorsScoreRow(
    private val playerWins: MutableIntState,
    private val draws: MutableIntState,
    private val computerWins: MutableIntState
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The order is fixed as player wins, draws, then computer wins. The green and red
            // match the colours the result card uses for a player win and a computer win, and grey
            // marks draws.
            ScoreItem("你赢", playerWins.intValue, Color(0xFF4CAF50))
            ScoreItem("平局", draws.intValue, Color(0xFF9E9E9E))
            ScoreItem("电脑赢", computerWins.intValue, Color(0xFFF44336))
        }
    }
}
