/*
 * Composable result panel drawn in a caller's ColumnScope: a bold heading with the current match
 * count, the replaced text, and a button that copies that text to the clipboard. Reading
 * matchCount and result during composition ties the panel to those states, so it redraws whenever
 * new values are written into them. The context is used only for the clipboard service and the
 * toast.
 */
package nordetor.keji.gongju.tools.text

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class ReplaceResultFields(
    private val matchCount: androidx.compose.runtime.MutableState<Int>,
    private val result: androidx.compose.runtime.MutableState<String>,
    private val context: android.content.Context,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) = scope.run {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = "替换结果 (匹配 ${matchCount.value} 处)",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = result.value,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The click lambda reads result.value when pressed, so it copies whatever result holds
            // at that moment; the clip is plain text labelled "replace", and a short toast
            // confirms the copy.
            Button(
                onClick = {
                    val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("replace", result.value)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                },
                modifier = Modifier.padding(top = 8.dp),
                content = TaxFieldLabels.copyButtonLabel,
            )
        }
    }
}
