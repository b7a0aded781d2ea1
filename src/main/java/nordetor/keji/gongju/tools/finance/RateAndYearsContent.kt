/*
 * Shows two labeled sliders that write the annual rate and the loan term through remembered
 * handler objects. Each label reads the same state it describes, so the text follows the slider as
 * it moves.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

@Composable
fun ColumnScope.RateAndYearsContent(
annualRate: MutableState<Float>,
years: MutableState<Float>
) {
Column(
modifier = Modifier.padding(16.dp),
verticalArrangement = Arrangement.Top
) {
Text(
"年利率: ${annualRate.value}%",
fontWeight = FontWeight.Bold,
style = MaterialTheme.typography.bodyMedium
)
Slider(
value = annualRate.value,
onValueChange = remember { AnnualRateChangeHandler(annualRate) },
valueRange = 0f..15f,
colors = SliderDefaults.colors(
thumbColor = ColorPalette.Primary,
activeTrackColor = ColorPalette.Primary
)
)
Spacer(Modifier.height(8.dp))
Text(
"贷款年限: ${years.value.toInt()} 年",
fontWeight = FontWeight.Bold,
style = MaterialTheme.typography.bodyMedium
)
Slider(
value = years.value,
onValueChange = remember { YearsChangeHandler(years) },
valueRange = 1f..30f,
colors = SliderDefaults.colors(
thumbColor = ColorPalette.Primary,
activeTrackColor = ColorPalette.Primary
)
)
}
}
