package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.compose.runtime.MutableState
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * The level's accelerometer listener: writes the tilt in degrees. [roll] is negative when the
 * left edge is higher and [pitch] negative when the top edge is higher, so the bubble drawn at
 * (roll, pitch) moves towards the higher side.
 */
class LevelSensorListener(
    private val pitch: MutableState<Float>,
    private val roll: MutableState<Float>
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        pitch.value = Math.toDegrees(atan2(-y, sqrt(x * x + z * z)).toDouble()).toFloat()
        roll.value = Math.toDegrees(atan2(x, sqrt(y * y + z * z)).toDouble()).toFloat()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
