/*
 * Lists the recorded laps under a heading. The newest lap comes first, and each shows its number
 * and its formatted total elapsed time.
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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class StopwatchLapsContent(
    private val laps: SnapshotStateList<Long>
) {
    /**
     * Reading the SnapshotStateList during composition ties the list to it. Each add or clear from
     * the lap or reset action redraws the rows.
     */
    @Composable
    fun ColumnScope.StopwatchLapsContent() {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                "记录",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Newest lap first, numbered from the highest down
            laps.reversed().forEachIndexed { i, lapTime ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Index i counts from the newest entry, so laps.size - i gives its original
                    // number. For example, with laps [1000, 2500, 4000], i=0 shows #3 beside 4000
                    // and i=2 shows #1 beside 1000.
                    Text(
                        "#${laps.size - i}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Text(
                        formatElapsed(lapTime),
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily.Monospace
                    )
                }
            }
        }
    }
}
