/*
 * Shows a hint label and a fixed-height outlined text field bound to the shared input state; each
 * edit goes through SimplifyScreenInputChange, which writes the new text back so the field and the
 * conversion actions read the same value.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 功能：展示输入区域。
 */
internal class SimplifyScreenInputCard(
    private val inputState: MutableState<String>
) {
    @Composable
    fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "基础版 - 部分常用字转换",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            Spacer(modifier = Modifier.height(12.dp))

            OutlinedTextField(
                value = inputState.value,
                onValueChange = remember { SimplifyScreenInputChange(inputState) },
                modifier = Modifier.fillMaxWidth().height(120.dp),
                label = { Text("输入文本") }
            )
        }
    }
}
