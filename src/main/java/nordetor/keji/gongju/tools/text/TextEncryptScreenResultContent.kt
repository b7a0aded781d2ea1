/*
 * Shows a bold heading, the current result string and a copy button in a padded column. Reading
 * result.value here makes the text recompose whenever an action writes a new result or error
 * message.
 */
package nordetor.keji.gongju.tools.text

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.TextEncryptScreenResultContent(
    result: MutableState<String>,
    context: Context
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        Text("结果", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text(result.value, style = MaterialTheme.typography.bodyMedium)
        // A new copy action is built on each composition. It reads result.value only when clicked,
        // so it copies the value current at that moment.
        Button(onClick = TextEncryptScreenCopyAction(context, result), modifier = Modifier.padding(top = 8.dp)) { Text("复制") }
    }
}
