package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 睡眠计算器: in mode "wake" a bedtime gives the best wake-up times, in mode "sleep" a wake-up
 * time gives the best bedtimes.
 */
@Composable
fun SleepCalcScreen() {
    val mode = remember { mutableStateOf("wake") }
    val sleepHour = remember { mutableStateOf("") }
    val sleepMinute = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            with(SleepCalcCardContent(mode, sleepHour, sleepMinute)) { this@Card.invoke() }
        }
        Button(
            onClick = remember { CalculateSleepAction(sleepHour, sleepMinute, mode, result) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("计算")
        }
        if (result.value.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth()) {
                with(SleepResultContent(result)) { this@Card.invoke() }
            }
        }
    }
}
