package nordetor.keji.gongju.tools.life

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.random.Random

/** Format keys as barcodeGenerateClick maps them, with their display names. */
private val barcodeFormats = listOf(
    "CODE128" to "Code 128",
    "EAN13" to "EAN-13",
    "EAN8" to "EAN-8",
    "UPC" to "UPC-E"
)

val barcodeFormatFieldLabel: @Composable () -> Unit = { Text("条形码格式") }
val barcodeTextFieldLabel: @Composable () -> Unit = { Text("条形码内容") }
val barcodeRandomButtonContent: @Composable RowScope.() -> Unit = { Text("随机填充") }
val barcodeGenerateButtonContent: @Composable RowScope.() -> Unit = { Text("生成条形码") }
val barcodeSaveButtonContent: @Composable RowScope.() -> Unit = { Text("保存到相册") }

/**
 * Puts random content into text that the selected format accepts: 12 digits for EAN-13 (the
 * check digit is added when encoding), 7 for EAN-8, 7 starting with 0 for UPC-E, and 10 letters or
 * digits for Code 128.
 */
fun generateRandomCode(selectedFormat: MutableState<String>, text: MutableState<String>) {
    fun digits(n: Int) = (1..n).map { Random.nextInt(10) }.joinToString("")
    text.value = when (selectedFormat.value) {
        "EAN13" -> digits(12)
        "EAN8" -> digits(7)
        "UPC" -> "0" + digits(6)
        else -> (1..10).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random() }.joinToString("")
    }
}

@Composable
fun BarcodeGenerateScreen() {
    val context = LocalContext.current
    val text = remember { mutableStateOf("") }
    val selectedFormat = remember { mutableStateOf(barcodeFormats.first().first) }
    val expanded = remember { mutableStateOf(false) }
    val barcodeBitmap = remember { mutableStateOf<Bitmap?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            content = barcodeInputCard(context, barcodeFormats, selectedFormat, expanded, text, barcodeBitmap)
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            content = barcodePreviewCard(context, barcodeBitmap, text)
        )
    }
}
