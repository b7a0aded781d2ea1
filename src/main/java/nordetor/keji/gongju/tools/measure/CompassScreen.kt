/*
 * Shows a compass: one remembered azimuth state is handed to CompassSensorEffect and to both
 * cards. compassDirection turns the current azimuth into one of eight directions for the text. The
 * dial colours here are internal so other files in the module can share them. The dial card
 * background is private to this file.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

// Colours of the compass dial, drawn on the dark dial card.
internal val NearWhiteColor = Color(0xFFF5F5F5)
internal val LightRedColor = Color(0xFFEF9A9A)
internal val PaleGrayColor = Color(0xFFE0E0E0)
internal val DeepRedColor = Color(0xFFC62828)
private val DialCardColor = Color(0xFF263238)

/** The azimuth the listener last wrote, in degrees. */
internal fun readAzimuth(azimuth: MutableState<Float>): Float = azimuth.value

/** The letters and the Chinese name of the eighth of the circle that [azimuth] (0..360) lies in. */
internal fun compassDirection(azimuth: Float): Pair<String, String> {
    val directions = listOf(
        "N" to "北", "NE" to "东北", "E" to "东", "SE" to "东南",
        "S" to "南", "SW" to "西南", "W" to "西", "NW" to "西北"
    )
    // Adding 22.5 centres each 45° sector on its direction. For example, 350 gives 372.5 % 360 =
    // 12.5, which divides by 45 to 0, so N. And 30 gives 52.5 / 45 = 1.17, so index 1, NE. And 337
    // gives 359.5 / 45 = 7.99, so index 7, NW.
    return directions[(((azimuth + 22.5f) % 360f) / 45f).toInt() % 8]
}

/** 指南针：加速度计与磁力计给出方位角，表盘与文字一起显示方向。 */
@Composable
fun CompassScreen() {
    val context = LocalContext.current
    // Starts at 0, so north is shown until the first azimuth is written.
    val azimuth = remember { mutableStateOf(0f) }
    CompassSensorEffect(context, azimuth)
    // Reading azimuth.value here makes this composable recompose, and recompute the direction,
    // whenever the azimuth changes.
    val (shortDirection, direction) = compassDirection(azimuth.value)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The dial content gets the state object rather than its current value.
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = DialCardColor),
            content = CompassCardBoxContent(azimuth)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            content = CompassCardTextContent(shortDirection, direction, azimuth)
        )
    }
}
