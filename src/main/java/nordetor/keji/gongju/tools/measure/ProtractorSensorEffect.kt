/*
 * Registers an accelerometer listener when the effect starts and turns each reading into a
 * smoothed tilt angle in degrees, which it writes to tiltAngle. The returned result unregisters
 * that same listener on dispose.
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
import kotlin.math.atan2

private class ProtractorSensorEffect(private val context: Context, private val tiltAngle: MutableState<Float>) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(
        effectScope: DisposableEffectScope
    ): DisposableEffectResult {
        val sensorManager =
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // Captured by the listener, this carries the previous smoothed value between events and
        // starts at 0, so early readings ease in from 0.
        var lastAngle = 0f

        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val y = event.values[1]
                val z = event.values[2].toDouble()
                // Compute tilt angle around x axis (pitch), in degrees
                val angle = Math.toDegrees(atan2(y.toDouble(), z)).toFloat()
                // Simple smoothing (low-pass)
                val alpha = 0.12f
                // Each event moves 12% of the way toward the new reading: from 0 toward 90 gives
                // 10.8, then about 20.3.
                val smooth = lastAngle + alpha * (angle - lastAngle)
                lastAngle = smooth
                tiltAngle.value = smooth
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }

        // SENSOR_DELAY_UI requests a rate suited to driving the UI.
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)

        return object : DisposableEffectResult {
            override fun dispose() {
                // The same listener object must be passed here to stop its updates once the
                // composable leaves.
                sensorManager.unregisterListener(listener)
            }
        }
    }
}
