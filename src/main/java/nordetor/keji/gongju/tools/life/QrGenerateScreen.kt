/*
 * Turns typed text into a QR code bitmap with ZXing when the button is pressed, shows it with its
 * text, and can save it to the gallery as a PNG through MediaStore. The bitmap lives in remembered
 * state and is replaced only after a successful encode. If encoding fails, a toast appears and the
 * previous code stays on screen. The save button always writes the bitmap currently shown, not a
 * fresh encode of whatever is now in the text field.
 */
package nordetor.keji.gongju.tools.life

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import unnamed.ColorPalette

/** Encodes text as a 512x512 QR code (UTF-8, so Chinese text works too). */
fun encodeQrCode(text: String): Bitmap {
    // MARGIN sets the quiet zone around the code, counted in modules.
    val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 2)
    // encode can throw, for example when the text exceeds QR capacity. encodeQrCode does not catch
    // this; the button handler does.
    val matrix = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512, hints)
    // The bitmap is sized from the matrix itself rather than assuming 512. RGB_565 has no alpha
    // channel, which is enough for pure black and white.
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
    // Every matrix cell becomes one pixel: set cells are black, the rest white. At 512x512 that is
    // 262,144 setPixel calls, run on the thread that called encodeQrCode.
    for (x in 0 until matrix.width) {
        for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}

/** Saves the QR code as a PNG in the gallery, as barcodeSaveClick does for barcodes. */
private fun saveQrCode(context: Context, bitmap: Bitmap) {
    try {
        val values = ContentValues().apply {
            // The millisecond timestamp gives repeated saves distinct file names.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "qrcode_${System.currentTimeMillis()}.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // The RELATIVE_PATH column exists only from API 29 (Q), so on older versions it is not
            // set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/ExampleApp")
            }
        }
        val resolver = context.contentResolver
        // insert or openOutputStream can return null, which leaves saved null. compress returns
        // false when it fails. Both cases show the failure toast, which is why saved is compared
        // with true.
        val saved = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        Toast.makeText(context, if (saved == true) "二维码已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // Any exception from the resolver, the stream or compress is reported with its message
        // instead of propagating out of the click handler.
        Toast.makeText(context, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}

@Composable
fun QrGenerateScreen() {
    val context = LocalContext.current
    val text: MutableState<String> = remember { mutableStateOf("") }
    // Stays null until the first successful encode, and while it is null the preview card is not
    // composed.
    val qrBitmap = remember { mutableStateOf<Bitmap?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("文本或链接") }
                )
                // Blank text draws nothing and keeps any earlier code.
                Button(
                    onClick = {
                        if (text.value.isNotBlank()) {
                            try {
                                // Encoding runs synchronously in the click handler, on the UI
                                // thread.
                                qrBitmap.value = encodeQrCode(text.value)
                            } catch (e: Exception) {
                                Toast.makeText(context, "生成失败: ${e.message}", Toast.LENGTH_SHORT).show()
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
                ) { Text("生成二维码") }
            }
        }
        // The let skips the whole preview card while no code has been generated.
        qrBitmap.value?.let { bitmap ->
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The 512-pixel bitmap is drawn scaled into a 240 dp square.
                    Image(bitmap = bitmap.asImageBitmap(), contentDescription = "二维码", modifier = Modifier.size(240.dp))
                    // The text seen when this code first appeared, as the barcode preview does.
                    Text(remember(bitmap) { text.value }, style = MaterialTheme.typography.bodySmall)
                    // The save click captures this bitmap, the one on screen.
                    Button(
                        onClick = { saveQrCode(context, bitmap) },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
                    ) { Text("保存到相册") }
                }
            }
        }
    }
}
