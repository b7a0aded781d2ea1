/*
 * Builds the body of a DisposableEffect that feeds motion readings into the screen's shared state.
 * It looks up the default accelerometer and attaches a StepListener that shares the steps,
 * counting flag and last-magnitude state. It returns a SensorListenerDisposable that holds the
 * manager and listener so they can be released.
 */
package nordetor.keji.gongju.tools.measure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import unnamed.SensorListenerDisposable
import unnamed.StepListener

class PedometerSensorEffect(private val context: Context, private val steps: MutableIntState, private val isCounting: MutableState<Boolean>, private val lastMagnitude: MutableState<Float>) {
    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        
        val listener = StepListener(steps, isCounting, lastMagnitude)

        // SENSOR_DELAY_UI asks for a rate suited to UI updates. Each run of the effect creates and
        // registers a fresh listener.
        sensorManager.registerListener(listener, stepSensor, SensorManager.SENSOR_DELAY_UI)
        return SensorListenerDisposable(7, sensorManager, listener)
    }
}
