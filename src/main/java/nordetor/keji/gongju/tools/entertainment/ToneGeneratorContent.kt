/*
 * Draws the body of the tone card: a large readout of the current frequency, a slider to change
 * it, and a row labelling the slider's ends. The frequency MutableState is shared with the
 * playback actions, so the slider writes straight into the value those actions read. Reading it
 * here also makes this content redraw on every change.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

/** 卡片主体（频率Text/Slider/范围） */
internal class ToneGeneratorContent(
    private val frequency: MutableState<Float>,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
            Column(
                                modifier = Modifier
                                    .padding(16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The %.0f format rounds to a whole number, so 440.6 shows as 441
                                // Hz. String.format uses the default locale.
                                Text(
                                    text = "频率: ${String.format("%.0f", frequency.value)} Hz",
                                    fontSize = 32.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = ColorPalette.Primary
                                )
                                
                                Spacer(modifier = Modifier.height(8.dp))
                                
                                // The slider stays within 20 to 2000 and writes each new float
                                // straight back into frequency without rounding, so a stored value
                                // such as 440.37 is possible.
                                Slider(
                                    value = frequency.value,
                                    onValueChange = { frequency.value = it },
                                    valueRange = 20f..2000f,
                                    modifier = Modifier.fillMaxWidth()
                                )
                                
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Text("20 Hz", style = MaterialTheme.typography.bodySmall)
                                    // The weighted Spacer takes up all remaining width. This
                                    // pushes the 2000 Hz label to the right edge and keeps 20 Hz
                                    // at the left, matching the slider's ends.
                                    Spacer(modifier = Modifier.weight(1f))
                                    Text("2000 Hz", style = MaterialTheme.typography.bodySmall)
                                }
                            }
    }
}
