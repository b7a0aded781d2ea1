/*
 * Integrates linear acceleration into a velocity and then into distance, writing into shared speed
 * and distance states. The listener keeps its velocity and timestamps in locals it captures, and
 * reads isMeasuring on every event. While measuring is off it resets them, so measurement starts
 * from rest. The returned result unregisters the listener.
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
import kotlin.math.sqrt

/**
 * 距离测量的传感器副作用：注册加速度传感器监听，并在销毁时取消注册。
 *
 * 基于加速度传感器计算移动距离，
 * 使用简化的积分方法从加速度值估算速度和位移。
 */
internal class SensorEffect(
    private val context: Context,
    private val isMeasuring: MutableState<Boolean>,
    private val speed: MutableState<Float>,
    private val distance: MutableState<Float>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * 注册加速度传感器监听。
     * 返回值：
     * - DisposableEffectResult - 销毁时取消注册监听。
     */
    override fun invoke(invoke: DisposableEffectScope): DisposableEffectResult {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Linear acceleration excludes gravity; this can be null on devices without it, in which
        // case nothing is registered and the states stay unchanged.
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
        
        // 初始化记录
        var lastTimestamp: Long = System.currentTimeMillis()
        var lastVx: Float = 0f
        var lastVy: Float = 0f
        var lastVz: Float = 0f
        var lastSpeedUpdate: Long = System.currentTimeMillis()
        
        val sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // Events that arrive while not measuring are dropped after resetting the
                // timestamps and the velocity.
                if (!isMeasuring.value) {
                    lastTimestamp = System.currentTimeMillis()
                    lastSpeedUpdate = lastTimestamp
                    lastVx = 0f
                    lastVy = 0f
                    lastVz = 0f
                    return
                }
                
                val currentTime = System.currentTimeMillis()
                // Milliseconds to seconds, e.g. 20 ms between events gives 0.02 s.
                val deltaTime = (currentTime - lastTimestamp) / 1000f
                lastTimestamp = currentTime
                
                // 使用加速度计算速度
                val vx = lastVx + event.values[0] * deltaTime
                val vy = lastVy + event.values[1] * deltaTime
                val vz = lastVz + event.values[2] * deltaTime
                
                // The velocity lives in locals captured by the listener, so it keeps accumulating
                // until measuring stops.
                lastVx = vx
                lastVy = vy
                lastVz = vz
                
                // 计算瞬时速度
                val v = sqrt(vx * vx + vy * vy + vz * vz)
                
                // 每500ms更新UI上的速度和计算距离
                if (currentTime - lastSpeedUpdate >= 500) {
                    speed.value = v
                    // 累计距离
                    distance.value += (v * (currentTime - lastSpeedUpdate) / 1000f)
                    lastSpeedUpdate = currentTime
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                // 不需要处理
            }
        }
        
        if (accelerometer != null) {
            // GAME delay gives a fairly high event rate, so deltaTime stays small.
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        }
        
        return object : DisposableEffectResult {
            /**
             * 取消注册传感器监听。
             */
            override fun dispose() {
                // Must run on disposal, or the listener keeps receiving events and writing to the
                // states.
                sensorManager.unregisterListener(sensorListener)
            }
        }
    }
}
