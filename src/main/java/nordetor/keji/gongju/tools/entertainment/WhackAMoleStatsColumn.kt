/*
 * Shows the live score, the seconds left and the best score side by side in one row. It reads the
 * same state objects that the game loop and the hit action write, so each number recomposes as it
 * changes. Each stat is a small caption above a large bold number.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

/**
 * Only reads these three states; the game loop and WhackAMoleHitAction change them.
 */
internal class WhackAMoleStatsColumn(
    private val score: androidx.compose.runtime.MutableIntState,
    private val timeLeft: androidx.compose.runtime.MutableIntState,
    private val highScore: androidx.compose.runtime.MutableIntState
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // SpaceEvenly leaves equal gaps around the three stat columns across the padded full
        // width.
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("得分", style = MaterialTheme.typography.bodySmall)
                Text(score.intValue.toString(), fontSize = 32.sp, fontWeight = FontWeight.Bold, color = ColorPalette.Primary)
            }
            // The game loop sets timeLeft to 30 and lowers it by one per second, so it reaches 0
            // when a round runs out.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("时间", style = MaterialTheme.typography.bodySmall)
                // The remaining time turns to the error color in the last five seconds
                Text("${timeLeft.intValue}s", fontSize = 32.sp, fontWeight = FontWeight.Bold, color = if (timeLeft.intValue <= 5) MaterialTheme.colorScheme.error else ColorPalette.Primary)
            }
            // The game loop raises highScore only after a round ends with a higher score, so this
            // value holds steady during play.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("最高", style = MaterialTheme.typography.bodySmall)
                Text(highScore.intValue.toString(), fontSize = 32.sp, fontWeight = FontWeight.Bold, color = ColorPalette.Primary)
            }
        }
    }
}
