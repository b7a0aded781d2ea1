/*
 * Lays out the watermark card: a pick button, a text field, an add button and a preview. Each
 * control reads and writes MutableState holders passed in by the caller. Picking goes through the
 * launcher. WatermarkPickResult is the handler that fills the bitmap state and clears the result.
 * The add button stores a watermarked copy in the result state. Each state write recomposes this
 * content, which updates the button's enabled flag and the preview.
 */
package nordetor.keji.gongju.tools.image

import android.graphics.Bitmap

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import unnamed.ColorPalette

class WatermarkCardContent(
    private val launcher: ActivityResultLauncher<String>,
    private val watermarkText: MutableState<String>,
    private val bitmap: MutableState<Bitmap?>,
    private val resultBitmap: MutableState<Bitmap?>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            OutlinedButton(onClick = WatermarkPickClick(launcher)) { Text("选择图片") }
            Spacer(Modifier.height(8.dp))
            // remember keeps one WatermarkTextChange instance across recompositions, so the
            // callback object is not rebuilt on each pass.
            OutlinedTextField(value = watermarkText.value, onValueChange = remember { WatermarkTextChange(watermarkText) }, label = { Text("水印文字") }, modifier = Modifier.fillMaxWidth(), singleLine = true)
            Spacer(Modifier.height(8.dp))
            // Enabled only when an image is loaded and the text has a non-space character. For
            // example, the text "   " keeps the button disabled.
            Button(onClick = remember { WatermarkAddClick(bitmap, watermarkText, resultBitmap) }, modifier = Modifier.fillMaxWidth(), enabled = bitmap.value != null && watermarkText.value.isNotBlank(), colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)) { Text("添加水印") }
            Spacer(Modifier.height(12.dp))
            // Shows the result when there is one, else the original. Because a new pick clears the
            // result, the new image shows.
            val disp = resultBitmap.value ?: bitmap.value
            if (disp != null) Image(disp.asImageBitmap(), null, Modifier.fillMaxWidth().height(300.dp), contentScale = ContentScale.Fit)
        }
    }
}
