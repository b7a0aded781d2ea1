/*
 * Converts text to or from URL encoding on one screen. The screen keeps three remembered states:
 * the mode flag, the input text and the output text. It passes them to an input card, to the
 * handlers of the two mode buttons and to a result card. convertUrl does the conversion, writing
 * output from input in whichever direction the flag selects. Each button's color follows the flag,
 * so the highlighted button shows the active direction. A failed decode puts an error message into
 * output instead of throwing.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.net.URLDecoder
import java.net.URLEncoder
import unnamed.ColorPalette

/** URL 编码/解码：输入卡片、编码与解码按钮、结果卡片。 */
@Composable
fun UrlEncodeScreen() {
    val context = LocalContext.current
    // Starts in encode mode, so the 编码 button is highlighted on first show.
    val isEncode = remember { mutableStateOf(true) }
    val input = remember { mutableStateOf("") }
    val output = remember { mutableStateOf("") }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { UrlEncodeInputCard(isEncode, input) }
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The handler is remembered, so one instance survives recomposition. It holds the
            // MutableState objects rather than their values, so it sees the current mode and text
            // when clicked.
            Button(
                onClick = remember { EncodeModeAction(isEncode, input, output) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = if (isEncode.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant)
            ) { Text("编码") }
            Button(
                onClick = remember { DecodeModeAction(isEncode, input, output) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = if (!isEncode.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant)
            ) { Text("解码") }
        }
        Spacer(Modifier.height(12.dp))
        // The result card gets the output state and the Android context, but not the input or the
        // mode.
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { UrlEncodeResultCard(output, context) }
    }
}

/** UTF-8 URL encoding or decoding of input into output; a malformed escape shows the error. */
fun convertUrl(isEncode: MutableState<Boolean>, input: MutableState<String>, output: MutableState<String>) {
    try {
        // URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c" and decoding "a+b" gives "a
        // b". The flag is read at call time.
        output.value = if (isEncode.value) URLEncoder.encode(input.value, "UTF-8") else URLDecoder.decode(input.value, "UTF-8")
    } catch (e: Exception) {
        // URLDecoder throws IllegalArgumentException for a bad escape such as "%zz". A null
        // message still prints as "错误: null".
        output.value = "错误: ${e.message}"
    }
}
