/*
 * Draws the editable input card, with a bold heading above a full-width text field 150 dp tall
 * that is bound to the shared input state. Every keystroke goes straight into input, and
 * ConvertAction reads that value later. Typing converts nothing. Switching the mode relabels the
 * card but keeps the text that was entered.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class InputCardContent(
    private val isEncode: MutableState<Boolean>,
    private val input: MutableState<String>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading and the placeholder both read isEncode, so the card asks for plain text
            // in encode mode and for Base64 in decode mode.
            Text(
                text = if (isEncode.value) "输入原文" else "输入 Base64",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The field is controlled: it shows only input.value, so an edit appears on screen
            // only because onValueChange writes it back into the shared state.
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier.fillMaxWidth().height(150.dp),
                placeholder = { Text(if (isEncode.value) "输入要编码的文本..." else "输入要解码的 Base64...") }
            )
        }
    }
}
