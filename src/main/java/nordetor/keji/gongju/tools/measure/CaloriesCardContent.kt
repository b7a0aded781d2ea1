/*
 * Shows the calories figure as a small caption above a bold value, centered in a padded full-width
 * column. It is a ColumnScope extension, so it is called inside a parent column. The value is
 * fixed when the object is built, so a new instance is needed to show a new amount.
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

class CaloriesCardContent(private val calories: Double) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("消耗", style = MaterialTheme.typography.bodySmall)
            // One decimal place using the default locale, so 12.345 shows as "12.3 kcal"; the
            // decimal separator may differ by locale.
            Text(String.format("%.1f", calories) + " kcal", fontWeight = FontWeight.Bold, color = ColorPalette.Primary)
        }
    }
}
