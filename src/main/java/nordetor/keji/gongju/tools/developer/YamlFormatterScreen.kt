/*
 * A Compose screen that re-indents pasted YAML and copies the result to the clipboard. The input
 * and output strings are held in remembered state. The format button runs the local format
 * function on the input and stores the result in output. A read-only field shows that output, and
 * the copy button puts it on the primary clip.
 */
package nordetor.keji.gongju.tools.developer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * YAML 格式化（缩进/基本美化）
 * 说明：使用简单行处理实现缩进，缩进只增不减。
 */
@Composable
fun YamlFormatterScreen() {
    val context = LocalContext.current
    var input by remember { mutableStateOf("") }
    var output by remember { mutableStateOf("") }

    fun format(text: String): String {
        val lines = text.lines()
        val sb = StringBuilder()
        // The indent level starts at zero and only ever goes up, so later keys stay deeper. For
        // "a:\nb: 1\nc: 2" the output is "a:\n  b: 1\n  c: 2".
        var indent = 0
        for (raw in lines) {
            // Trimming throws away the source's own leading whitespace, so the only indentation in
            // the output comes from the indent counter.
            val line = raw.trim()
            when {
                // A list item keeps the current depth, and only raises it when it ends in a colon,
                // as in "- item:".
                line.startsWith("- ") -> { sb.append("  ".repeat(indent)).append(line).append('\n'); if (line.endsWith(":") || line.endsWith(": ")) indent++ }
                line.endsWith(":") || line.endsWith(": ") -> { sb.append("  ".repeat(indent)).append(line).append('\n'); indent++ }
                line.contains(":") -> { sb.append("  ".repeat(indent)).append(line).append('\n') }
                else -> { sb.append("  ".repeat(indent)).append(line).append('\n') }
            }
        }
        // The final trim removes the trailing newline and any leading or trailing blank lines.
        return sb.toString().trim()
    }

    Column {
    Card { Column(Modifier.padding(16.dp)) {
        OutlinedTextField(input, { input = it }, Modifier.fillMaxWidth().height(200.dp), placeholder = { Text("YAML") })
    } }
    Button(onClick = { output = format(input) }) { Text("格式化") }
    Card { Column(Modifier.padding(16.dp)) {
        androidx.compose.material3.Text("输出结果", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        // The change callback is empty, so only the format button can change this text.
        OutlinedTextField(output, {}, Modifier.fillMaxWidth().height(200.dp), readOnly = true)
        Spacer(Modifier.height(8.dp))
        // The copy button copies whatever the output holds, even an empty string, under the clip
        // label "yaml".
        Button(onClick = { val cm = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager; cm.setPrimaryClip(ClipData.newPlainText("yaml", output)); Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show() }) { Text("复制") }
    } }
    }
}
