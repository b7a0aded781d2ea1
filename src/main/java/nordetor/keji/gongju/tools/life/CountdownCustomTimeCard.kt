/*
 * Builds the custom-duration editor for the countdown: three steppers show the hours, minutes and
 * seconds parts of one shared total in seconds, and each change rebuilds that total with only its
 * own part replaced. Every edit also copies the new total into the remaining time, so the
 * countdown starts over from the edited length.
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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.CountdownCustomTimeCard(
    totalSeconds: MutableIntState,
    remainingSeconds: MutableIntState
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            "自定义时间",
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Hours are whole multiples of 3600, and the setter keeps the remainder below an hour,
            // so with a total of 3725 (1h 2m 5s) choosing 2 gives 125 + 7200 = 7325.
            StepperButton(
                value = totalSeconds.intValue / 3600,
                label = "时",
                onValueChange = {
                    totalSeconds.intValue = (totalSeconds.intValue % 3600) + (it * 3600)
                    remainingSeconds.intValue = totalSeconds.intValue
                }
            )

            Spacer(modifier = Modifier.width(16.dp))

            // Minutes come from the part below an hour; with a total of 3725, picking 10 gives
            // 3600 + 600 + 5 = 4205.
            StepperButton(
                value = (totalSeconds.intValue % 3600) / 60,
                label = "分",
                onValueChange = {
                    // Keep hours and seconds, replace the minutes part
                    val hours = (totalSeconds.intValue / 3600) * 3600
                    totalSeconds.intValue = hours + (it * 60) + (totalSeconds.intValue % 60)
                    remainingSeconds.intValue = totalSeconds.intValue
                }
            )

            Spacer(modifier = Modifier.width(16.dp))

            // Integer division then multiplication drops the old seconds, so 3725 becomes 3720 and
            // picking 30 gives 3750.
            StepperButton(
                value = totalSeconds.intValue % 60,
                label = "秒",
                onValueChange = {
                    totalSeconds.intValue = (totalSeconds.intValue / 60 * 60) + it
                    remainingSeconds.intValue = totalSeconds.intValue
                }
            )
        }
    }
}
