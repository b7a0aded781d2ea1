package nordetor.keji.gongju.tools.health

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors

/**
 * The frames the heart-rate measurement reads: start delivers each frame's mean red level (0..255)
 * with its time in ms, and returns the function that stops it.
 */
fun interface HeartRateCamera {
    fun start(context: Context, owner: LifecycleOwner, onFrame: (red: Double, timeMs: Long) -> Unit): () -> Unit
}

/** The back camera through CameraX, with the torch lighting the finger. */
object CameraXHeartRateCamera : HeartRateCamera {
    override fun start(context: Context, owner: LifecycleOwner, onFrame: (red: Double, timeMs: Long) -> Unit): () -> Unit {
        val executor = Executors.newSingleThreadExecutor()
        val analysis = ImageAnalysis.Builder()
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        analysis.setAnalyzer(executor) { image ->
            val plane = image.planes[0]
            val buffer = plane.buffer
            var sum = 0L
            var count = 0
            // Every fourth pixel each way is plenty for a mean; R is the first byte of RGBA.
            for (y in 0 until image.height step 4) {
                for (x in 0 until image.width step 4) {
                    sum += buffer.get(y * plane.rowStride + x * plane.pixelStride).toInt() and 0xFF
                    count++
                }
            }
            onFrame(sum.toDouble() / count, image.imageInfo.timestamp / 1_000_000)
            image.close()
        }
        val providerFuture = ProcessCameraProvider.getInstance(context)
        val mainExecutor = ContextCompat.getMainExecutor(context)
        providerFuture.addListener({
            runCatching {
                val camera = providerFuture.get().bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, analysis)
                camera.cameraControl.enableTorch(true)
            }
        }, mainExecutor)
        return {
            providerFuture.addListener({ runCatching { providerFuture.get().unbind(analysis) } }, mainExecutor)
            executor.shutdown()
        }
    }
}

/** The camera the heart-rate screen reads; tests put a stand-in that feeds frames here. */
var heartRateCamera: HeartRateCamera = CameraXHeartRateCamera
