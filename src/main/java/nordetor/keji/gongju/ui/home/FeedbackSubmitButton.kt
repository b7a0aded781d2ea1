/*
 * Renders the send button and wires its click to FeedbackSubmitAction over the same shared states.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** 提交反馈的 TextButton，内容为空白时不可点击。 */
internal class FeedbackSubmitButton(
    private val onSubmit: (String, String, String) -> Unit,
    private val content: MutableState<String>,
    private val contact: MutableState<String>,
    private val selectedType: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = FeedbackSubmitAction(onSubmit, content, contact, selectedType),
            enabled = content.value.isNotBlank(),
        ) { Text("发送") }
    }
}
