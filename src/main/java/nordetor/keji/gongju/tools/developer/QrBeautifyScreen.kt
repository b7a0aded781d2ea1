/*
 * Builds a styled QR code bitmap from typed content, an optional short logo text and two colour
 * choices. The screen holds text, logo, colour and bitmap states. ColorChoiceRow writes the picked
 * swatch into a colour state. The button passes every state to generateBeautifiedQr, which encodes
 * with ZXing, fills pixels, optionally paints the logo and stores the bitmap. Only then does the
 * image card appear.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import unnamed.ColorPalette

/** 二维码美化：输入内容，选择前景色与背景色，可在中心放一段 Logo 文字。 */
@Composable
fun QrBeautifyScreen() {
    // Used for the toasts shown on blank content or failure.
    val context = LocalContext.current
    val text = remember { mutableStateOf("") }
    val logo = remember { mutableStateOf("") }
    val foreground = remember { mutableStateOf(Color.Black) }
    val background = remember { mutableStateOf(Color.White) }
    // Stays null until the first successful generation; a failed attempt leaves any previous image
    // in place.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text("二维码内容") })
                Spacer(Modifier.height(8.dp))
                // At most four characters are kept, which bounds the logo text sizing below.
                OutlinedTextField(logo.value, { logo.value = it.take(4) }, Modifier.fillMaxWidth(), label = { Text("Logo 文字（可选）") }, singleLine = true)
                Spacer(Modifier.height(12.dp))
                // The starting colours, Black and White, are in these lists, so a swatch is ringed
                // from the start.
                ColorChoiceRow("前景色", foreground, listOf(Color.Black, ColorPalette.Primary, Color(0xFFD32F2F), Color(0xFF388E3C), Color(0xFF7B1FA2)))
                Spacer(Modifier.height(8.dp))
                ColorChoiceRow("背景色", background, listOf(Color.White, Color(0xFFFFF8E1), Color(0xFFE3F2FD), Color(0xFFE8F5E9), Color(0xFFF3E5F5)))
            }
        }
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = { generateBeautifiedQr(context, text, logo, foreground, background, bitmap) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("生成二维码") }
        // Changing content or colours does not refresh the image; only the button regenerates it.
        bitmap.value?.let {
            Spacer(Modifier.height(12.dp))
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    // The bitmap of at least 600 pixels is scaled down to 240 dp.
                    Image(it.asImageBitmap(), contentDescription = "二维码", modifier = Modifier.size(240.dp))
                }
            }
        }
    }
}

/**
 * Draws one labelled row of circular swatches; tapping a swatch stores its colour in selected.
 */
@Composable
private fun ColorChoiceRow(title: String, selected: MutableState<Color>, colors: List<Color>) {
    Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
    Spacer(Modifier.height(4.dp))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        colors.forEachIndexed { i, c ->
            // The chosen swatch gets a thick primary ring, the others a thin grey one.
            val chosen = selected.value == c
            Box(
                Modifier.size(36.dp).clip(CircleShape).background(c)
                    .border(if (chosen) 3.dp else 1.dp, if (chosen) ColorPalette.Primary else Color.LightGray, CircleShape)
                    .clickable { selected.value = c }
                    .semantics { contentDescription = "$title${i + 1}" }
            )
        }
    }
}

/**
 * Encodes the text as a QR code in the chosen colours. A logo text raises error correction to H
 * and is drawn on a rounded patch in the centre. Blank text only shows a toast.
 */
internal fun generateBeautifiedQr(
    context: Context,
    text: MutableState<String>,
    logo: MutableState<String>,
    foreground: MutableState<Color>,
    background: MutableState<Color>,
    bitmap: MutableState<Bitmap?>,
) {
    // Whitespace-only content counts as blank and is never encoded.
    if (text.value.isBlank()) {
        Toast.makeText(context, "请输入二维码内容", Toast.LENGTH_SHORT).show()
        return
    }
    try {
        // The margin is the quiet zone in modules. Level H lets readers recover the modules hidden
        // under the centre patch.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 2,
            EncodeHintType.ERROR_CORRECTION to if (logo.value.isBlank()) ErrorCorrectionLevel.M else ErrorCorrectionLevel.H,
        )
        // ZXing scales the code to at least 600 by 600 and may return a larger matrix, so the
        // sizes are read back from it.
        val matrix = QRCodeWriter().encode(text.value, BarcodeFormat.QR_CODE, 600, 600, hints)
        val w = matrix.width
        val h = matrix.height
        val fg = foreground.value.toArgb()
        val bg = background.value.toArgb()
        // Pixels are row-major: index i maps to x = i % w and y = i / w, so with w = 600, i = 601
        // is (1, 1).
        val pixels = IntArray(w * h) { if (matrix.get(it % w, it / w)) fg else bg }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // A stride of w matches the row-major layout of pixels.
        bmp.setPixels(pixels, 0, w, 0, 0, w, h)
        if (logo.value.isNotBlank()) {
            val canvas = Canvas(bmp)
            // For w = 600 the side is 120, so the patch spans 240 to 360 on each axis with a
            // corner radius of 24.
            val side = w / 5f
            val patch = RectF((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
            canvas.drawRoundRect(patch, side / 5, side / 5, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bg })
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = fg
                textAlign = Paint.Align.CENTER
                isFakeBoldText = true
                // Dividing the side by the length times 0.6 lets longer text fit. With a 120 side,
                // one or two characters get size 100 and four characters get 50.
                textSize = side / (logo.value.length.coerceAtLeast(2) * 0.6f)
            }
            // Ascent is negative and descent positive, so subtracting their mean moves the
            // baseline to centre the glyphs vertically.
            canvas.drawText(logo.value, patch.centerX(), patch.centerY() - (paint.ascent() + paint.descent()) / 2, paint)
        }
        bitmap.value = bmp
    } catch (e: Exception) {
        // Encoding errors, such as content too large for any QR version, end here and leave the
        // bitmap unchanged.
        Toast.makeText(context, "生成失败: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
