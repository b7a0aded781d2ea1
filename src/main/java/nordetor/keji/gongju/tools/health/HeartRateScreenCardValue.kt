/*
 * Main reading card that shows the shared heart rate as a large number with a BPM unit and the
 * shared status message underneath. Both values are read from state, so the card redraws whenever
 * the measurement logic writes new values.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

class HeartRateScreenCardValue(
    private val heartRate: MutableState<Int>,
    private val message: MutableState<String>
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Zero and negative values show a placeholder instead of a number. The toggle resets
            // the rate to 0 when measuring starts, so the placeholder stays until a positive
            // reading is written.
            val heartRateText = if (heartRate.value > 0) "${heartRate.value}" else "--"

            Text(
                text = heartRateText,
                color = ColorPalette.Primary,
                fontSize = 72.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = "BPM",
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Shows whatever text was last written to the message state, such as the finger
            // instruction or the stop notice set by the toggle.
            Text(
                text = message.value,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
