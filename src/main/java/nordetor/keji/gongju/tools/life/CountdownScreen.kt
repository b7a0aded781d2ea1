package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

/** A value between − and + buttons, with its unit label above. */
@Composable
fun StepperButton(value: Int, label: String, onValueChange: (Int) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedButton(
                onClick = StepperDecrementAction(onValueChange, value),
                contentPadding = PaddingValues(0.dp),
                modifier = Modifier.width(40.dp)
            ) { Text("−") }
            Text(
                "%02d".format(value),
                modifier = Modifier.padding(horizontal = 8.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            OutlinedButton(
                onClick = StepperIncrementAction(onValueChange, value),
                contentPadding = PaddingValues(0.dp),
                modifier = Modifier.width(40.dp)
            ) { Text("+") }
        }
    }
}

/** A preset chip, filled with the primary colour while selected. */
@Composable
fun TimeChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = 8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selected) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant
        )
    ) { TimeChipLabel(label, selected) }
}

@Composable
fun CountdownScreen() {
    val totalSeconds = remember { mutableIntStateOf(60) }
    val remainingSeconds = remember { mutableIntStateOf(60) }
    val isRunning = remember { mutableStateOf(false) }
    val isFinished = remember { mutableStateOf(false) }

    countdownTick(isRunning, remainingSeconds, isFinished)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val s = remainingSeconds.intValue
                Text(
                    "%02d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60),
                    fontSize = 56.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace,
                    color = ColorPalette.Primary
                )
                if (isFinished.value) {
                    Spacer(Modifier.height(8.dp))
                    Text("时间到！", color = ColorPalette.ACCENT, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(
                onClick = CountdownToggleAction(isFinished, totalSeconds, remainingSeconds, isRunning),
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { StartStopLabel(isRunning) }
            OutlinedButton(
                onClick = CountdownResetAction(isRunning, totalSeconds, remainingSeconds, isFinished),
                modifier = Modifier.weight(1f)
            ) { Text("重置", fontSize = 18.sp) }
        }
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            CountdownPresetsCard(totalSeconds, remainingSeconds, isFinished)
        }
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            CountdownCustomTimeCard(totalSeconds, remainingSeconds)
        }
    }
}
