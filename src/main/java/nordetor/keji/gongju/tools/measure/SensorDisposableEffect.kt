/*
 * Ties the device pressure sensor to a disposable effect. On entry it registers a listener that
 * writes each reading into shared state, and on disposal it unregisters that listener.
 */
package nordetor.keji.gongju.tools.measure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class SensorDisposableEffect(
    private val context: Context,
    private val hasSensor: MutableState<Boolean>,
    private val pressure: MutableState<Float>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)
        // With no pressure sensor, hasSensor is set to false and a no-op dispose is returned,
        // since nothing was registered.
        if (sensor == null) {
            hasSensor.value = false
            return scope.onDispose {}
        }
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // The first value of a pressure event is the air pressure in hPa.
                pressure.value = event.values[0]
            }
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        // Unregistering here stops updates once the effect leaves composition, so the listener
        // does not outlive the screen.
        return scope.onDispose { sensorManager.unregisterListener(listener) }
    }
}
