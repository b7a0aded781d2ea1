/*
 * Registers a single listener for both the accelerometer and the magnetic field sensor when the
 * effect enters composition, handing it working arrays and the azimuth state.
 */
package nordetor.keji.gongju.tools.measure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import unnamed.CompassSensorListener
import unnamed.SensorListenerDisposable

@Composable
internal fun CompassSensorEffect(context: Context, azimuth: MutableState<Float>) {
    // Keyed on context: a new context disposes this effect and runs the block again. The final
    // SensorListenerDisposable value serves as the effect's dispose result.
    DisposableEffect(context) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        // These four arrays are allocated once per effect run and shared with the listener across
        // events. The three-element ones hold one value per axis, and the nine-element ones fit
        // 3x3 matrices.
        val gravity = FloatArray(3)
        val geomagnetic = FloatArray(3)
        val rotationMatrix = FloatArray(9)
        val inclinationMatrix = FloatArray(9)

        val listener = CompassSensorListener(gravity, geomagnetic, rotationMatrix, inclinationMatrix, azimuth)

        sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI)
        sensorManager.registerListener(listener, magnetometer, SensorManager.SENSOR_DELAY_UI)

        SensorListenerDisposable(1, sensorManager, listener)
    }
}
