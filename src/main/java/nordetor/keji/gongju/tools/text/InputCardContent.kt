/*
 * Renders the editable input card. Its text lives in a MutableState owned by the caller, so
 * typing, the clear button and the copy button all act on one shared value, and readers of that
 * state recompose when it changes. A header row pairs the title with two icon buttons, and below
 * it a fixed-height text field writes each edit straight back into the state. The Context is used
 * for the clipboard service and the toast.
 */
package nordetor.keji.gongju.tools.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
    private val context: Context,
    private val text: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "输入文本",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )

                Row {
                    // Copying puts the current text.value on the system clipboard as a plain-text
                    // clip labelled "text", then confirms with a short toast. An empty text is
                    // copied as an empty clip.
                    IconButton(onClick = {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("text", text.value))
                        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                    }) {
                        Icon(Icons.Default.ContentCopy, contentDescription = "复制")
                    }
                    // Clearing sets the shared state to the empty string, which the text field
                    // below then shows on recomposition.
                    IconButton(onClick = { text.value = "" }) {
                        Icon(Icons.Default.Delete, contentDescription = "清空")
                    }
                }
            }

            // The field is controlled: it displays text.value and changes only when onValueChange
            // writes the new string back. Without that write, typed characters would not appear.
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                placeholder = { Text("在此输入或粘贴文本...") }
            )
        }
    }
}
