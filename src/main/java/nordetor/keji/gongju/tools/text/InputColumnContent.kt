/*
 * A Compose input panel shows a short hint above a text field that is bound both ways to a shared
 * input state. Every edit is written straight into that state, so any code holding the same state
 * sees the new text.
 */
package nordetor.keji.gongju.tools.text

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

/** 卡片内容：输入面板 */
internal class InputColumnContent(
    private val inputState: MutableState<String>
) {
    /**
     * Because this is a ColumnScope extension operator, it can only be called with a ColumnScope
     * receiver, such as inside a Column's content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "基础版 - 包含常用汉字拼音转换",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The field is controlled: it shows inputState, and each edit replaces that value,
            // which causes recomposition with the new text.
            OutlinedTextField(
                value = inputState.value,
                onValueChange = { inputState.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                label = { Text("输入汉字") }
            )
        }
    }
}
