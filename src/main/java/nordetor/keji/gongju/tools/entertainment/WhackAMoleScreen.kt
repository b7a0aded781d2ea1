/*
 * Runs a whack-a-mole game whose state is shared between a long-lived coroutine and the UI. Five
 * remembered states hold the playing flag, the score, the seconds left, the mole's cell and the
 * high score. whackAMoleGameLoop receives all five and runs once for each change of the flag. The
 * grid reads the mole's cell to decide which card is enabled. WhackAMoleHitAction gets the score
 * and the mole's cell, and WhackAMoleToggleAction gets only the flag, which the effect observes.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** Whack-a-mole: 30 s rounds on a 3 x 3 grid, 10 points a hit, best score kept while the screen is open. */
@Composable
fun WhackAMoleScreen() {
    // Only the toggle action and the game loop receive this flag.
    val isPlaying = remember { mutableStateOf(false) }
    val score = remember { mutableIntStateOf(0) }
    // Starts at 30, matching the round length the screen describes.
    val timeLeft = remember { mutableIntStateOf(30) }
    // A value of -1 matches none of the cells 0..8, so no card is enabled and no mole shows.
    val molePosition = remember { mutableIntStateOf(-1) }
    // The high score lives in remember, so it is lost when the screen leaves composition.
    val highScore = remember { mutableIntStateOf(0) }

    // Each start runs one round. Not keyed on the flag: 停止 must let the running round see the
    // flag, finish its second and record the high score, rather than cancel it.
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value, then only values that differ from the last one
        // emitted. collect runs the loop for each value, one call at a time, so a value of false
        // also triggers a call.
        snapshotFlow { isPlaying.value }.collect {
            whackAMoleGameLoop(isPlaying, score, timeLeft, molePosition, highScore)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            WhackAMoleStatsColumn(score, timeLeft, highScore)(this)
        }

        Spacer(modifier = Modifier.height(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (row in 0..2) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (col in 0..2) {
                        // Cells are numbered row by row, so row 1, column 2 is cell 5.
                        val cell = row * 3 + col
                        // Only the cell showing the mole takes a tap.
                        Card(
                            onClick = WhackAMoleHitAction(score, molePosition),
                            enabled = molePosition.intValue == cell,
                            modifier = Modifier.weight(1f).aspectRatio(1f),
                            shape = RoundedCornerShape(16.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                                disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant
                            )
                        ) {
                            // The content receives only whether this cell holds the mole.
                            WhackAMoleCellContent(molePosition.intValue == cell)(this)
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        // The same button both starts and stops a round.
        Button(
            onClick = WhackAMoleToggleAction(isPlaying),
            modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) {
            // The label reads the flag, the time left and the score.
            WhackAMoleButtonText(isPlaying, timeLeft, score)(this)
        }
    }
}
