/*
 * Builds the text half of the compass card: the short direction in large type, the full direction
 * below it, then the azimuth to one decimal place, all centred in a padded full-width column. Like
 * the dial, it returns a ColumnScope lambda that only emits when a caller runs it inside a column.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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

@Composable
internal fun CompassCardTextContent(shortDirection: String, direction: String, azimuth: MutableState<Float>): @Composable ColumnScope.() -> Unit {
    return {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = shortDirection,
                color = ColorPalette.Primary,
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = direction,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 18.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            // format uses the default locale, so 123.456 shows as "123.5°" in some locales and
            // "123,5°" in others.
            Text(
                text = "%.1f°".format(readAzimuth(azimuth)),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
