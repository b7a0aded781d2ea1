/*
 * Shows a row of fixed countdown lengths as chips. Tapping one sets both the total and the
 * remaining time to that length and clears the finished flag, so a finished countdown can be set
 * up again in one tap.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.CountdownPresetsCard(
    totalSeconds: MutableIntState,
    remainingSeconds: MutableIntState,
    isFinished: MutableState<Boolean>
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            "预设时间",
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each pair is a chip label and its length in seconds, for example 180 for three
            // minutes. A chip reads as selected whenever the total equals its length, so a custom
            // time of 300 also highlights the five-minute chip, and no chip is highlighted for a
            // length not in this list.
            listOf(
                "1分钟" to 60,
                "3分钟" to 180,
                "5分钟" to 300,
                "10分钟" to 600,
                "30分钟" to 1800
            ).forEach { (label, seconds) ->
                TimeChip(
                    label = label,
                    selected = totalSeconds.intValue == seconds,
                    onClick = {
                        totalSeconds.intValue = seconds
                        remainingSeconds.intValue = seconds
                        isFinished.value = false
                    }
                )
            }
        }
    }
}
