/*
 * Formats or compacts XML text entered by the user. Remembered input and output strings are shared
 * by an input card, two action buttons and an output card. XmlFormatAction and XmlCompactAction
 * each receive both states and are remembered. Each button therefore keeps a single handler that
 * reads the input at click time and writes the output. Only the output card receives the Android
 * context.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** XML 格式化：输入卡片、格式化与压缩按钮、输出卡片（可复制）。 */
@Composable
fun xmlFormatterScreen() {
    val context = LocalContext.current
    val input = remember { mutableStateOf("") }
    val output = remember { mutableStateOf("") }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // XmlInputCardContent(input) returns a value that is then called with the Card's
        // ColumnScope as its argument.
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { XmlInputCardContent(input)(this) }
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The format button is tinted with the primary color; the compact button keeps the
            // default button colors.
            Button(
                onClick = remember { XmlFormatAction(input, output) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { Text("格式化") }
            Button(onClick = remember { XmlCompactAction(input, output) }, modifier = Modifier.weight(1f)) { Text("压缩") }
        }
        Spacer(Modifier.height(12.dp))
        // The output card follows the same call pattern as the input card, with the context added.
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { XmlOutputCardContent(output, context)(this) }
    }
}
