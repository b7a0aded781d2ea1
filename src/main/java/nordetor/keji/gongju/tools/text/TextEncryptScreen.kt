/*
 * Lays out an input card with text and key fields, an encrypt button, a decrypt button and a
 * result card. The input, key and result strings are remembered states. Both handlers receive the
 * same three holders, so either one can overwrite the result the other produced. The result card
 * is composed only while the result is non-empty, and it is given the context together with the
 * result holder.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** Repeating-key XOR of the text, shown as hex bytes; decrypting reads such hex back. */
@Composable
fun TextEncryptScreen() {
    val context = LocalContext.current
    val input = remember { mutableStateOf("") }
    // Starts empty, and the screen runs no check on it before either handler is called.
    val key = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) { TextEncryptScreenInputFields(input, key) }
        Spacer(Modifier.height(12.dp))
        // Equal weights split the row between the two buttons after the 8dp spacer.
        Row(modifier = Modifier.fillMaxWidth()) {
            Button(
                onClick = remember { TextEncryptScreenEncryptAction(key, result, input) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { Text("加密") }
            Spacer(Modifier.width(8.dp))
            Button(
                onClick = remember { TextEncryptScreenDecryptAction(key, result, input) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { Text("解密") }
        }
        Spacer(Modifier.height(12.dp))
        // Any handler that leaves the result empty also removes this card.
        if (result.value.isNotEmpty()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) { TextEncryptScreenResultContent(result, context) }
        }
    }
}
