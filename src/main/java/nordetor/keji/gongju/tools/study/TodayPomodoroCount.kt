/*
 * Shows the number of completed work phases as one centered row: a label, the number in large bold
 * primary colour, and a unit suffix.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

/**
 * 今日完成番茄钟数量
 */
@Composable
fun ColumnScope.TodayPomodoroCount(
    pomodoroCount: MutableIntState
) {
    // fillMaxWidth with Arrangement.Center keeps the three texts grouped in the middle of the
    // available width, with 16dp padding on every side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "今日完成: ",
            style = MaterialTheme.typography.bodyLarge
        )
        // Reading intValue here makes the row recompose whenever the count changes, for example
        // when runPomodoroTimer finishes a work phase.
        Text(
            text = "${pomodoroCount.intValue}",
            color = ColorPalette.Primary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = " 个番茄",
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
