/*
 * Measures distance with three remembered states: a measuring flag, speed and distance. Those
 * state objects are created here and passed to SensorEffect, ToggleMeasuring and the card and
 * button label builders, which all share them. The screen only lays out the cards and the button.
 * It reads no values itself.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** 距离测量：测量时由加速度积分出速度与距离。 */
@Composable
fun DistanceMeasureScreen() {
    val context = LocalContext.current
    val isMeasuring = remember { mutableStateOf(false) }
    val speed = remember { mutableStateOf(0f) }
    val distance = remember { mutableStateOf(0f) }

    // Keyed on Unit, the effect starts once on entering composition and is disposed on leaving. A
    // new SensorEffect is built on each recomposition, but only the first one is used, because the
    // key never changes.
    DisposableEffect(Unit, SensorEffect(context, isMeasuring, speed, distance))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            // The builder's result is invoked with the card's ColumnScope as receiver.
            ColumnCardValue(distance)(this)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // weight(1f) on each card splits the row evenly. Both cards receive the same speed state.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Card(
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                SpeedLabel(speed)(this)
            }
            Card(
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                SpeedKmhLabel(speed)(this)
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The toggle action receives distance and speed along with the flag.
        Button(
            onClick = ToggleMeasuring(isMeasuring, distance, speed),
            modifier = Modifier.fillMaxWidth()
        ) {
            // The label receives the measuring flag, invoked in the button's RowScope.
            ButtonLabel(isMeasuring)(this)
        }
    }
}
