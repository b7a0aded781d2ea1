package unnamed

import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult

/**
 * What a sensor DisposableEffect returns: leaving the composition unregisters its listener.
 * [kind] tells the sensor screens' effects apart; each one only unregisters.
 */
class SensorListenerDisposable(
    private val kind: Int,
    private val sensorManager: SensorManager,
    private val listener: SensorEventListener
) : DisposableEffectResult {
    constructor(sensorManager: SensorManager, listener: SensorEventListener) : this(0, sensorManager, listener)

    override fun dispose() {
        sensorManager.unregisterListener(listener)
    }
}
