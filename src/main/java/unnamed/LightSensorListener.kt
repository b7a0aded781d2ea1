package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.compose.runtime.MutableState

/**
 * Writes each light sensor reading (values[0], in lux) to [lux]. [kind] tells the screens'
 * listeners apart; this one only has the light reading.
 */
class LightSensorListener(
    private val lux: MutableState<Float>,
    private val kind: Int
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        lux.value = event.values[0]
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
