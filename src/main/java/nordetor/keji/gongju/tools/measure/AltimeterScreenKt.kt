/*
 * Estimates altitude from barometric pressure with the standard-atmosphere formula, or shows a
 * notice when the device lacks a pressure sensor. The pressure reading and the sensor-availability
 * flag live in remembered state that is handed to SensorDisposableEffect along with the context.
 * Each recomposition recomputes altitude and the difference from sea-level pressure from the
 * current pressure value. Available readings are split over two cards separated by a 12dp gap.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.math.pow

@Composable
fun AltimeterScreen() {
    val context = LocalContext.current
    // Starts at 0, which both derived values below treat as "no reading yet" and map to 0.
    val pressure = remember { mutableStateOf(0f) }
    // Starts true, so the reading cards show until the flag is set to false.
    val sensorAvailable = remember { mutableStateOf(true) }

    // With Unit as its key, the effect starts once on entering composition and is disposed only
    // when the screen leaves it.
    DisposableEffect(Unit, SensorDisposableEffect(context, sensorAvailable, pressure))

    // Standard atmosphere: altitude ≈ 44330 * (1 - (P / 1013.25)^(1/5.255))
    val altitudeMeters = if (pressure.value > 0f) {
        (44330.0 * (1.0 - (pressure.value / 1013.25).pow(0.19029495718363465)))
    } else 0.0
    // The delta is positive below standard sea-level pressure; at 900 hPa it is 113.25 and the
    // altitude above comes to about 989 m.
    val pressureDelta = if (pressure.value > 0f) (1013.25f - pressure.value) else 0f

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // When this is false, only the notice card is drawn and neither value computed above is
        // shown.
        if (!sensorAvailable.value) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                Text(
                    "此设备没有气压传感器，无法测量海拔",
                    modifier = Modifier.padding(24.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        } else {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                // The card content is built from the altitude and then invoked with the Card's
                // ColumnScope.
                AltimeterReadingCard(altitudeMeters)(this)
            }
            Spacer(modifier = Modifier.height(12.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                // Receives the pressure state itself along with the precomputed delta.
                PressureDetailsCard(pressureDelta, pressure)(this)
            }
        }
    }
}
