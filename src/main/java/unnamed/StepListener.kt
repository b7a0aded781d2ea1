package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.math.sqrt

/**
 * The pedometer's accelerometer listener: while [isCounting], a rise of the acceleration's
 * magnitude by more than [STEP_THRESHOLD] m/s² since the previous reading counts one step.
 */
class StepListener(
    private val steps: MutableIntState,
    private val isCounting: MutableState<Boolean>,
    private val lastMagnitude: MutableState<Float>
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val magnitude = sqrt(x * x + y * y + z * z)
        if (isCounting.value && magnitude - lastMagnitude.value > STEP_THRESHOLD) {
            steps.intValue++
        }
        lastMagnitude.value = magnitude
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        const val STEP_THRESHOLD = 2f
    }
}
