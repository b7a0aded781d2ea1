/*
 * Displays the latest WHOIS text under a bold heading and lets the user copy it. The copy button
 * reads the result state at click time, so it copies whatever text is shown then. It puts that
 * text on the system clipboard as plain text labelled "whois" and confirms with a short toast.
 */
package nordetor.keji.gongju.tools.network

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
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

/**
 * 结果展示与复制
 */
@Composable
internal fun ColumnScope.WhoisResultContent(resultState: MutableState<String>, context: Context) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = "查询结果",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = resultState.value,
            style = MaterialTheme.typography.bodySmall
        )

        Button(
            onClick = {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("whois", resultState.value)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
            },
            modifier = Modifier.padding(top = 8.dp)
        ) {
            Text("复制结果")
        }
    }
}
