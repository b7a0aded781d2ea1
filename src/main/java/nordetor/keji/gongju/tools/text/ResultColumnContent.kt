/*
 * A Compose result panel shows the shared result text and offers a button that copies it to the
 * system clipboard. The displayed text reads resultState during composition, so it redraws
 * whenever that state changes. The button reads the state again when clicked, so it copies
 * whatever value is current at that moment.
 */
package nordetor.keji.gongju.tools.text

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

/** 卡片内容：结果展示与复制按钮 */
internal class ResultColumnContent(
    private val context: Context,
    private val resultState: MutableState<String>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "拼音结果",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = resultState.value,
                style = MaterialTheme.typography.bodyMedium
            )
            // Each click looks up the clipboard service from the stored context, puts the text on
            // the clipboard as a plain-text clip labelled "pinyin", then confirms with a short
            // toast.
            Button(
                onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("pinyin", resultState.value)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                },
                modifier = Modifier.padding(top = 8.dp),
                content = { Text("复制") }
            )
        }
    }
}
