/*
 * Renders an editable, full-width text field, 200dp high, that is bound to a MutableState<String>.
 * The field shows html.value and passes each edit to HtmlTextChange, which writes the new text
 * back into the same state. That write triggers recomposition with the updated value.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * HTML 编辑器内容区域
 * 使用可编辑的文本输入框
 */
internal class HtmlEditorContent(private val html: MutableState<String>) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            OutlinedTextField(
                value = html.value,
                onValueChange = remember { HtmlTextChange(html) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                placeholder = { Text("输入 HTML 代码") }
            )
        }
    }
}
