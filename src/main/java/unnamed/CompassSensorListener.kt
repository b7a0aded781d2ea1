package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.MutableState

/**
 * The compass's one listener for the accelerometer and the magnetometer: it keeps the latest
 * reading of each in [gravity] and [geomagnetic] and, whenever both give an orientation, writes
 * the azimuth in degrees, 0..360 clockwise from north, to [azimuth].
 */
class CompassSensorListener(
    private val gravity: FloatArray,
    private val geomagnetic: FloatArray,
    private val rotationMatrix: FloatArray,
    private val inclinationMatrix: FloatArray,
    private val azimuth: MutableState<Float>
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> event.values.copyInto(gravity, endIndex = 3)
            Sensor.TYPE_MAGNETIC_FIELD -> event.values.copyInto(geomagnetic, endIndex = 3)
        }
        // False while one of the two readings is missing or in free fall: the last azimuth stays.
        if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientation)
            azimuth.value = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
