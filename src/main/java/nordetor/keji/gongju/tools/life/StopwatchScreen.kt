/*
 * Runs a stopwatch from three remembered states: a running flag, elapsed milliseconds and a list
 * of lap times. Helper actions and content objects are built from these same state objects, so a
 * button can change what the time display and lap list show. LaunchedEffect restarts
 * runStopwatchTimer whenever the running flag changes. formatElapsed does not wrap minutes at 60:
 * 3,600,000 ms gives "60:00.00".
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** Milliseconds as minutes, seconds and hundredths: 1230 gives "00:01.23". */
fun formatElapsed(ms: Long): String = "%02d:%02d.%02d".format(ms / 60000, ms / 1000 % 60, ms / 10 % 100)

@Composable
fun StopwatchScreen() {
    val isRunning = remember { mutableStateOf(false) }
    // mutableLongStateOf holds the value as a primitive long, with no boxing on each tick.
    val elapsed = remember { mutableLongStateOf(0L) }
    // A snapshot list, so adding or clearing entries recomposes the screen.
    val laps = remember { mutableStateListOf<Long>() }

    // Pausing changes the key, which ends the loop; starting again continues from elapsed.
    LaunchedEffect(isRunning.value) { runStopwatchTimer(isRunning, elapsed) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            // Builds the content object from the elapsed state, then calls its composable member
            // with that object as receiver. The same pattern is used for the button label and the
            // lap list.
            with(StopwatchElapsedContent(elapsed)) { StopwatchElapsedContent() }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The action object is passed directly as the onClick function.
            Button(
                onClick = StopwatchToggleAction(isRunning),
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { with(StopwatchButtonLabel(isRunning)) { StopwatchButtonLabel() } }
            OutlinedButton(
                onClick = StopwatchLapAction(isRunning, elapsed, laps),
                modifier = Modifier.weight(1f),
                content = RecordButtonLabel.instance
            )
            OutlinedButton(
                onClick = StopwatchResetAction(isRunning, elapsed, laps),
                modifier = Modifier.weight(1f),
                content = ResetButtonLabel.instance
            )
        }
        // The laps card is composed only while the list holds at least one entry.
        if (laps.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                with(StopwatchLapsContent(laps)) { StopwatchLapsContent() }
            }
        }
    }
}
