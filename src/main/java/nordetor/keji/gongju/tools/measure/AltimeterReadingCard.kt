/*
 * Renders the large altitude readout, with a bold primary-colored number above a smaller unit
 * label, centered across the full width.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

/**
 * Holds one altitude value fixed at construction, so a new reading needs a new instance to be
 * drawn.
 */
internal class AltimeterReadingCard(
    private val altitude: Double,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Rounds to one decimal using the default locale, so 123.456 shows as 123.5.
            Text(text = String.format("%.1f", altitude), color = ColorPalette.Primary, fontSize = 72.sp, fontWeight = FontWeight.Bold)
            // The unit label stays fixed in meters whatever the value.
            Text(text = "米 (m)", style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
