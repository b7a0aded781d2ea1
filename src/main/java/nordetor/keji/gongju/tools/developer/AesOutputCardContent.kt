/*
 * Lays out the result card: a bold heading, a tall read-only multi-line field showing the output
 * state, and a copy button. The field's change handler is the single shared no-op instance. The
 * button's handler copies from the same output state. Because output.value is read here, the card
 * recomposes whenever the result changes.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.AesOutputCardContent(
    output: MutableState<String>,
    context: Context,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        Text("结果", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = output.value,
            onValueChange = AesOutputNoOpLambda.Instance,
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            singleLine = false,
            readOnly = true,
        )
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = AesCopyClickLambda(context, output),
            content = { Text("复制") },
        )
    }
}
