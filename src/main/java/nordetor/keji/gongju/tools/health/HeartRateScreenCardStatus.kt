/*
 * Status card that sorts the shared heart-rate value into one of five bands and shows that band's
 * label. Below the label it lists every band with its BPM range as a fixed legend. The label is
 * recomputed on each recomposition from the observed state.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

class HeartRateScreenCardStatus(
    private val heartRate: MutableState<Int>
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Branches are checked top to bottom with strict less-than, so each lower bound is
            // inclusive. For example, 60 lands in the normal band, 100 in the fast band, and 120
            // or more in the last band. A value of 0, set when measuring starts, lands in the
            // slowest band.
            val statusText = when {
                heartRate.value < 40 -> "心动过缓"
                heartRate.value < 60 -> "偏低"
                heartRate.value < 100 -> "正常"
                heartRate.value < 120 -> "偏快"
                else -> "心动过速"
            }

            Text(
                text = statusText,
                color = ColorPalette.Primary,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The legend is static text and does not react to the current reading.
            val ranges = listOf(
                "心动过缓" to "< 40 BPM",
                "偏低" to "40-60 BPM",
                "正常" to "60-100 BPM",
                "偏快" to "100-120 BPM",
                "心动过速" to "> 120 BPM"
            )

            ranges.forEach { (status, range) ->
                Text(
                    text = "$status: $range",
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(vertical = 1.dp)
                )
            }
        }
    }
}
