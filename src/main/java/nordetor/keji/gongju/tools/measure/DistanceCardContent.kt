/*
 * Shows the distance figure as a small caption above a bold value, centered in a padded full-width
 * column. It is a ColumnScope extension, so it is called inside a parent column. The distance is
 * captured at construction and is not re-read from state.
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
import unnamed.ColorPalette

class DistanceCardContent(private val distance: Double) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("距离", style = MaterialTheme.typography.bodySmall)
            // Two decimal places: 1.2345 becomes "1.23 km". The number is printed as given, with
            // no unit conversion here.
            Text(String.format("%.2f", distance) + " km", fontWeight = FontWeight.Bold, color = ColorPalette.Primary)
        }
    }
}
