/*
 * Sets up a disposable effect that looks up the default light sensor and registers a listener
 * bound to the given lux state. It returns a SensorListenerDisposable built from the same manager
 * and listener, and Compose calls its dispose when the effect leaves composition.
 */
package nordetor.keji.gongju.tools.life

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import unnamed.LightSensorListener
import unnamed.SensorListenerDisposable

/**
 * 函数作用：注册光线传感器监听亮度变化，并返回对应的 DisposableEffectResult
 */
internal class LightSensorEffect(
    private val context: Context,
    private val lux: MutableState<Float>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor yields null on devices that have no light sensor.
        val lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
        val listener = LightSensorListener(lux, 1)

        // SENSOR_DELAY_NORMAL asks for the standard, slower event rate.
        sensorManager.registerListener(listener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)

        return SensorListenerDisposable(5, sensorManager, listener)
    }
}
