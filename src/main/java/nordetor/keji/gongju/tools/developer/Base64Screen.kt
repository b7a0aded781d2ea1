/*
 * Base64 screen built on three remembered holders (the mode, the input and the output), shared by
 * the mode card, the input card, the convert button, the output card and the copy button. Each
 * card body and button label is an object invoked with its ColumnScope or RowScope through (this).
 * These objects get the holders, not their values.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** Base64 编码/解码：模式切换、输入、转换、结果与复制。 */
@Composable
fun Base64Screen() {
    val context = LocalContext.current
    val isEncode = remember { mutableStateOf(true) }
    val input = remember { mutableStateOf("") }
    val output = remember { mutableStateOf("") }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { ConversionCardContent(isEncode, input, output)(this) }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { InputCardContent(isEncode, input)(this) }
        Spacer(Modifier.height(12.dp))
        // remember keeps one ConvertAction for as long as this screen stays composed. It is built
        // from the state objects, which stay the same, not from copies of their text.
        Button(
            onClick = remember { ConvertAction(isEncode, input, output) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { ConvertButtonLabel(isEncode)(this) }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { OutputCardContent(isEncode, output)(this) }
        Spacer(Modifier.height(8.dp))
        // The context is captured when the action is first remembered. CopyResultAction gets the
        // output holder rather than its current text.
        OutlinedButton(onClick = remember { CopyResultAction(context, output) }, modifier = Modifier.fillMaxWidth()) { CopyButtonLabel(this) }
    }
}
