/*
 * Compose card that shows the shared output state in a field the user cannot edit, with a button
 * that copies that value to the system clipboard. The button reads output.value when it is
 * clicked, not when the card is composed, so it copies whatever result is current at that moment.
 */
package nordetor.keji.gongju.tools.developer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.UrlEncodeResultCard(output: MutableState<String>, context: Context) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = "结果",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(8.dp))

        OutlinedTextField(
            value = output.value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().height(120.dp),
            readOnly = true
        )

        Spacer(modifier = Modifier.height(8.dp))

        OutlinedButton(
            onClick = {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("url", output.value)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已复制结果", Toast.LENGTH_SHORT).show()
            }
        ) {
            Text("复制结果")
        }
    }
}
