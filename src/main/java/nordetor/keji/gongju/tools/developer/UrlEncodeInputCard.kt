/*
 * Compose card where the user types the text to convert. Every edit goes straight into the shared
 * input state, and isEncode is read only to choose the heading and placeholder wording. The card
 * never calls convertUrl itself, so typing here changes input but does not touch output.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

@Composable
fun ColumnScope.UrlEncodeInputCard(isEncode: MutableState<Boolean>, input: MutableState<String>) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The heading follows the mode flag: true shows the encode title, false shows the decode
        // title.
        Text(
            text = if (isEncode.value) "URL编码" else "URL解码",
            color = ColorPalette.Primary,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(8.dp))

        OutlinedTextField(
            value = input.value,
            onValueChange = { input.value = it },
            modifier = Modifier.fillMaxWidth().height(120.dp),
            placeholder = { Text(if (isEncode.value) "输入要编码的文本..." else "输入要解码的URL...") }
        )
    }
}
