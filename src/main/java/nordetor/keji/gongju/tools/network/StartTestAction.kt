/*
 * Runs one full speed test when invoked. It resets the shared states, then in the given scope
 * measures download and then upload on the IO dispatcher. Each result and each progress step is
 * written back into the same states that the card and button read. The phases run strictly in
 * order, and an exception from either ends the run with a failure status.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartTestAction(
    private val scope: CoroutineScope,
    private val isTesting: MutableState<Boolean>,
    private val downloadSpeed: MutableDoubleState,
    private val uploadSpeed: MutableDoubleState,
    private val progress: MutableState<Float>,
    private val liveSpeed: MutableState<Double>,
    private val liveSpeedLabel: MutableState<String>,
    private val status: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // These resets run synchronously on the caller's thread before launch, so the card
        // switches to its testing layout with cleared values at once.
        isTesting.value = true
        downloadSpeed.doubleValue = 0.0
        uploadSpeed.doubleValue = 0.0
        progress.setProgress(0f)
        liveSpeed.setSpeedValue(0.0)
        liveSpeedLabel.value = ""
        scope.launch {
            try {
                status.value = "测试下载速度..."
                progress.setProgress(0.1f)
                liveSpeedLabel.value = "下载速度"
                val downloadResult = withContext(Dispatchers.IO) {
                    downloadMeasure(liveSpeed, progress)
                }
                // Results are stored on the main dispatcher, and the status line quotes the value
                // just stored in downloadSpeed.
                withContext(Dispatchers.Main) {
                    downloadSpeed.doubleValue = downloadResult
                    liveSpeed.setSpeedValue(downloadResult)
                    progress.setProgress(0.5f)
                    status.value = "下载完成: ${"%.2f".format(downloadSpeed.doubleValue)} Mbps"
                }
                // Clearing liveSpeed here hides the live block until the upload result arrives,
                // because uploadMeasure reports no interim speed.
                status.value = "测试上传速度..."
                liveSpeedLabel.value = "上传速度"
                liveSpeed.setSpeedValue(0.0)
                progress.setProgress(0.55f)
                val uploadResult = withContext(Dispatchers.IO) {
                    uploadMeasure()
                }
                withContext(Dispatchers.Main) {
                    uploadSpeed.doubleValue = uploadResult
                    liveSpeed.setSpeedValue(uploadResult)
                    progress.setProgress(1.0f)
                    status.value = "测试完成"
                }
            } catch (e: Exception) {
                // This catches any Exception from either phase, including errors rethrown by the
                // connection helpers. Progress and live speed are reset, but a download result
                // already stored stays in downloadSpeed.
                status.value = "测试失败: ${e.message}"
                progress.setProgress(0f)
                liveSpeed.setSpeedValue(0.0)
                liveSpeedLabel.value = ""
            }
            // This line is reached after both success and a caught failure, so the button returns
            // to its start label; CancellationException is also an Exception, so a cancelled run
            // ends here too.
            isTesting.value = false
        }
    }
}
