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
import unnamed.ColorPalette

/** Unicode 转义：编码/解码按钮、输入卡片、结果卡片。 */
@Composable
fun UnicodeScreen() {
    val context = LocalContext.current
    // Encode mode is selected first.
    val isEncode = remember { mutableStateOf(true) }
    val input = remember { mutableStateOf("") }
    val output = remember { mutableStateOf("") }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Created once; it receives the states, so later clicks still see current input.
            Button(
                onClick = remember { SetEncodeModeAction(isEncode, input, output) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = if (isEncode.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant)
            ) { Text("编码") }
            Button(
                onClick = remember { SetDecodeModeAction(isEncode, input, output) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = if (!isEncode.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant)
            ) { Text("解码") }
        }
        Spacer(Modifier.height(12.dp))
        // The input card gets the mode too, so it can depend on whether encoding or decoding is
        // selected.
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { with(UnicodeInputCard(input, isEncode)) { invoke() } }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { with(UnicodeResultCard(context, output)) { invoke() } }
    }
}

/** Encodes every char as a lower-case \uXXXX escape, or decodes such escapes back to chars. */
fun convertUnicode(isEncode: MutableState<Boolean>, input: MutableState<String>, output: MutableState<String>) {
    try {
        output.value = if (isEncode.value) {
            input.value.map { String.format("\\u%04x", it.code) }.joinToString("")
        } else {
            Regex("\\\\u([0-9a-fA-F]{4})").replace(input.value, UnicodeEscapeMatch.instance)
        }
    } catch (e: Exception) {
        // Any exception from formatting or the replacement replaces output with 错误 text.
        output.value = "错误: ${e.message}"
    }
}
