package stubs.camera

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import kotlin.math.PI
import kotlin.math.sin
import nordetor.keji.gongju.tools.health.HeartRateCamera

/**
 * Stand-in for the phone camera with a fingertip on the lens and the torch on: on start it delivers
 * ten seconds of 30 fps frames whose mean red level rises and falls once per heartbeat at [bpm].
 */
class FingerPulseCamera(private val bpm: Int) : HeartRateCamera {
    var running = false
        private set

    override fun start(context: Context, owner: LifecycleOwner, onFrame: (red: Double, timeMs: Long) -> Unit): () -> Unit {
        running = true
        for (frame in 0 until 300) {
            val timeMs = frame * 1000L / 30
            onFrame(180 + 20 * sin(2 * PI * bpm / 60 * timeMs / 1000), timeMs)
        }
        return { running = false }
    }
}
