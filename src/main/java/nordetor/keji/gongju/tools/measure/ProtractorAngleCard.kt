/*
 * Lays out a protractor reading centered in a card: the angle as whole degrees in 72sp bold and,
 * when given, an 18sp label beneath it. Both texts use angleColor.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content: the angle in large digits and an optional label below it
private class ProtractorAngleCard(private val displayAngle: Int, private val angleColor: Color, private val highlightLabel: String?) {
    @Composable
    fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // displayAngle is an Int, so 45 renders as "45°" with no decimal part.
            Text(
                text = "${displayAngle}°",
                color = angleColor,
                fontSize = 72.sp,
                fontWeight = FontWeight.Bold
            )
            // A null label leaves the angle text as the only line.
            if (highlightLabel != null) {
                Text(highlightLabel, color = angleColor, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}
