/*
 * Provides a Compose screen that turns a typed decimal number into its binary, octal and
 * hexadecimal forms. Four remembered string states are shared by the functions. The input field
 * writes the decimal state and calls convertNumber, which rewrites the other three. The result
 * cards then recompose from those states. Each card's copy button passes its current string to
 * copyToClipboard along with the screen's context.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** 进制转换：输入十进制数，实时显示二进制、八进制与十六进制，各自可复制。 */
@Composable
fun BinaryConverterScreen() {
    val context = LocalContext.current
    // Only the decimal state is edited by the user; the other three are always derived from it by
    // convertNumber, so they start empty together.
    val decimal = remember { mutableStateOf("") }
    val binary = remember { mutableStateOf("") }
    val octal = remember { mutableStateOf("") }
    val hex = remember { mutableStateOf("") }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { BinaryConverterFields(decimal, binary, octal, hex) }
        // Each pair ties a card title to one derived state, and the same card layout serves all
        // three bases.
        listOf("二进制" to binary, "八进制" to octal, "十六进制" to hex).forEach { (title, value) ->
            Spacer(Modifier.height(12.dp))
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                // The copy lambda captures the state object, so a click copies whatever value it
                // holds at that moment, including an empty string.
                ResultCardContent(title, value.value) { copyToClipboard(context, value.value) }
            }
        }
    }
}

/** Fills the three bases from the decimal text; text that is not a whole number clears them. */
fun convertNumber(decimal: MutableState<String>, binary: MutableState<String>, octal: MutableState<String>, hex: MutableState<String>) {
    // Blank text, non-digits, decimals and numbers outside the Long range give null. A leading
    // minus is accepted, so "-10" yields binary "-1010".
    val n = decimal.value.trim().toLongOrNull()
    binary.value = n?.toString(2) ?: ""
    octal.value = n?.toString(8) ?: ""
    // Worked example: "255" gives "11111111", "377" and "FF". Only hex needs uppercase, since only
    // it has letter digits.
    hex.value = n?.toString(16)?.uppercase() ?: ""
}

@Composable
private fun BinaryConverterFields(decimal: MutableState<String>, binary: MutableState<String>, octal: MutableState<String>, hex: MutableState<String>) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        // Every edit of the decimal input immediately refreshes the other bases
        OutlinedTextField(value = decimal.value, onValueChange = { decimal.value = it; convertNumber(decimal, binary, octal, hex) },
            label = { Text("输入十进制数") }, modifier = Modifier.fillMaxWidth(), singleLine = true)
    }
}

@Composable
private fun ColumnScope.ResultCardContent(title: String, value: String, onCopy: () -> Unit) {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.Top) {
        Text(title, style = MaterialTheme.typography.labelLarge, color = ColorPalette.Primary, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        // An empty result shows the placeholder instead of a blank line.
        Text(value.ifEmpty { "请输入数值" }, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(8.dp))
        // Zero vertical padding lets the label fit within the fixed 32dp height.
        Button(onClick = onCopy, contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp), modifier = Modifier.height(32.dp)) { Text("复制") }
    }
}
