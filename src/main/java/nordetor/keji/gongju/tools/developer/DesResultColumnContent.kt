/*
 * Composable column content for the result card: a bold title, a read-only field bound to the
 * output state, and a button that copies that state to the system clipboard. The field never
 * writes back, because its change callback is DesOutputNoOp, so its text changes only when other
 * code assigns output.value. The copy button reads output.value when clicked, so it copies
 * whatever result is current then, even an empty string, and confirms with a short toast.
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
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** 结果卡片的列内容：只读结果框与复制按钮 */
class DesResultColumnContent(
    private val context: Context,
    private val output: MutableState<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            Text("结果", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = output.value,
                onValueChange = DesOutputNoOp,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                readOnly = true
            )
            Spacer(Modifier.height(8.dp))
            Button(
                onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("des", output.value))
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                },
                content = { Text("复制") }
            )
        }
    }
}
