package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

/**
 * 番茄钟页面：25 分钟专注，之后休息 5 分钟，每完成 4 个番茄休息 15 分钟。
 */
@Composable
fun PomodoroScreen() {
    val workDuration = 25 * 60
    val shortBreak = 5 * 60
    val longBreak = 15 * 60

    val totalSeconds = remember { mutableIntStateOf(workDuration) }
    val remainingSeconds = remember { mutableIntStateOf(workDuration) }
    val isRunning = remember { mutableStateOf(false) }
    val isBreak = remember { mutableStateOf(false) }
    val pomodoroCount = remember { mutableIntStateOf(0) }

    // Pausing changes the key, which cancels the countdown; starting again resumes from the
    // remaining seconds.
    LaunchedEffect(isRunning.value) {
        if (isRunning.value) {
            runPomodoroTimer(
                workDuration, shortBreak, longBreak,
                isRunning, remainingSeconds, isBreak, pomodoroCount, totalSeconds
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = if (isBreak.value) "休息时间" else "专注时间",
                    color = if (isBreak.value) ColorPalette.ACCENT else ColorPalette.Primary,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = "%02d:%02d".format(remainingSeconds.intValue / 60, remainingSeconds.intValue % 60),
                    fontSize = 56.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))
                LinearProgressIndicator(
                    progress = { 1f - remainingSeconds.intValue.toFloat() / totalSeconds.intValue },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    color = if (isBreak.value) ColorPalette.ACCENT else ColorPalette.Primary
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Row(modifier = Modifier.fillMaxWidth()) {
            Button(
                onClick = remember { ToggleRunningAction(isRunning) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) {
                PomodoroToggleLabel(isRunning)
            }
            Spacer(modifier = Modifier.width(12.dp))
            Button(
                onClick = remember { ResetPomodoroAction(totalSeconds, remainingSeconds, isRunning, isBreak) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
            ) {
                Text("重置", color = MaterialTheme.colorScheme.onSurface, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            TodayPomodoroCount(pomodoroCount)
        }
    }
}
