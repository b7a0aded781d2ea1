/*
 * Renders the stroke-order input card: a small caption in the muted surface-variant color, a 12 dp
 * gap, and a full-width outlined text field with a two-line hint label. The field's text lives in
 * the caller-supplied input state, so anything that reads that state sees each edit as it is
 * typed.
 */
package nordetor.keji.gongju.tools.study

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class StrokeOrderCardContent(
    private val input: MutableState<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "基础版 - 包含常用汉字笔顺",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Each edit writes the whole field text into input.value; nothing here limits it to
            // one character, since the label only suggests that.
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("输入一个汉字，如：永、国、字\n\n建议：输入单个汉字查看笔顺", fontSize = 14.sp) }
            )
        }
    }
}
