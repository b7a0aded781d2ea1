/*
 * Starts accelerometer updates for a DisposableEffect. On invoke it registers a
 * LevelSensorListener that writes the pitch and roll state. It returns a SensorListenerDisposable
 * built from the same manager and listener, which is what Compose gets back for disposal.
 */
package nordetor.keji.gongju.tools.measure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import unnamed.LevelSensorListener
import unnamed.SensorListenerDisposable

// 注册重力传感器并DisposableEffect绑定
internal class LevelScreenSensorEffect(
    private val context: Context,
    private val pitch: MutableState<Float>,
    private val roll: MutableState<Float>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    // 实现 Function1 接口的 invoke 方法（关键！）
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer type is requested here, even though the variable is named for gravity.
        val gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val listener = LevelSensorListener(pitch, roll)
        // SENSOR_DELAY_UI asks for an update rate suited to driving the user interface.
        sensorManager.registerListener(listener, gravitySensor, SensorManager.SENSOR_DELAY_UI)

        // The same manager and listener are handed over so the listener can be paired with its
        // registration later.
        return SensorListenerDisposable(sensorManager, listener)
    }

}
