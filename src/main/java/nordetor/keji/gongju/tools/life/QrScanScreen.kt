/*
 * Wraps a camera scanner in a permission request, then binds a CameraX preview and image analysis
 * use case to the back camera. Frames go to QrCodeAnalyzer along with an ML Kit barcode scanner.
 * Two remembered states, hasResult and scanResult, are handed to the analyzer and are also read by
 * the UI. When a result is set, a card shows it with copy and rescan buttons. A third state,
 * cameraError, is written by the camera-provider listener if binding fails. The scanner client is
 * created once per screen and closed when the screen leaves composition.
 */
package nordetor.keji.gongju.tools.life

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import nordetor.keji.gongju.ui.components.RequestCameraPermission
import unnamed.ColorPalette

/** What QrCodeAnalyzer hands a scan to: the first code read becomes the result. */
class QrScanResultHandler(
    private val hasResult: MutableState<Boolean>,
    private val scanResult: MutableState<String>
) : (List<Barcode>) -> Unit {
    /**
     * Only the first barcode in the list counts. An empty list, or a first barcode whose rawValue
     * is null, returns without touching state, so an earlier result stays as it is.
     */
    override fun invoke(barcodes: List<Barcode>) {
        val value = barcodes.firstOrNull()?.rawValue ?: return
        scanResult.value = value
        hasResult.value = true
    }
}

@Composable
fun QrScanScreen() {
    // The scanning content is passed as the lambda that RequestCameraPermission composes.
    RequestCameraPermission { QrScanScreenContent() }
}

@Composable
fun QrScanScreenContent() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val hasResult = remember { mutableStateOf(false) }
    val scanResult = remember { mutableStateOf("") }
    val cameraError = remember { mutableStateOf("") }
    // remember keeps one scanner client across recompositions. The DisposableEffect below, keyed
    // on Unit, closes it once, when this composable leaves composition.
    val barcodeScanner = remember { BarcodeScanning.getClient() }
    DisposableEffect(Unit) { onDispose { barcodeScanner.close() } }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The back camera shows in the preview while each frame goes to QrCodeAnalyzer.
        AndroidView(
            factory = { ctx ->
                val previewView = PreviewView(ctx)
                val providerFuture = ProcessCameraProvider.getInstance(ctx)
                providerFuture.addListener({
                    // The listener runs on the main executor after the provider future completes,
                    // so get() returns without blocking. A failure from get() or from binding is
                    // shown as text instead of crashing.
                    try {
                        val provider = providerFuture.get()
                        val preview = Preview.Builder().build()
                        preview.surfaceProvider = previewView.surfaceProvider
                        // STRATEGY_KEEP_ONLY_LATEST drops frames that arrive while the analyzer is
                        // still busy, so each analysis sees the newest frame.
                        val analysis = ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build()
                        // The analyzer runs on the main executor, so its writes to the Compose
                        // states happen on the main thread.
                        analysis.setAnalyzer(
                            ContextCompat.getMainExecutor(ctx),
                            QrCodeAnalyzer(barcodeScanner, hasResult, scanResult)
                        )
                        // Any use cases bound earlier to this provider are unbound first, so only
                        // this preview and analysis remain bound.
                        provider.unbindAll()
                        // Binding to lifecycleOwner ties starting and stopping the camera to that
                        // lifecycle.
                        provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                    } catch (e: Exception) {
                        cameraError.value = "相机启动失败: ${e.message}"
                    }
                }, ContextCompat.getMainExecutor(ctx))
                previewView
            },
            modifier = Modifier.fillMaxWidth().height(320.dp).clip(RoundedCornerShape(16.dp))
        )

        // An empty string means no error, so the text appears only after a failure.
        if (cameraError.value.isNotEmpty()) {
            Text(cameraError.value, color = MaterialTheme.colorScheme.error)
        }
        if (hasResult.value) {
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("扫描结果", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    // SelectionContainer lets the user select and copy parts of the decoded text
                    // by hand.
                    SelectionContainer { Text(scanResult.value) }
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Copies the whole result to the clipboard as plain text under the label
                        // "qr".
                        Button(
                            onClick = {
                                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                clipboard.setPrimaryClip(ClipData.newPlainText("qr", scanResult.value))
                                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                            },
                            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
                        ) { Text("复制") }
                        // Clearing hasResult lets the analyzer read frames again.
                        OutlinedButton(onClick = { hasResult.value = false; scanResult.value = "" }) { Text("重新扫描") }
                    }
                }
            }
        } else {
            Text("将二维码或条形码对准取景框", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
