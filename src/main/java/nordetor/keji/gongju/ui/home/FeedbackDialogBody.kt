/*
 * Draws the feedback form body: three selectable type chips, a tall content field and an optional
 * contact field. Every input reads and writes MutableState objects owned by the caller, the same
 * objects the submit button reads when pressed. The click and change adapters are rebuilt around
 * those states on each recomposition and keep no state of their own.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** 反馈对话框 text lambda：类型选择 chips + 内容输入 + 联系方式输入。 */
internal class FeedbackDialogBody(
    private val selectedType: MutableState<String>,
    private val content: MutableState<String>,
    private val contact: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // Read once so the chips and both fields share one palette.
        val colorScheme = MaterialTheme.colorScheme
        Column(verticalArrangement = Arrangement.Top) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each pair holds the stored key first and the visible label second. selectedType
                // holds the key, and that key is what onSubmit later receives.
                val types = listOf("suggestion" to "建议", "bug" to "Bug", "other" to "其他")
                for ((type, label) in types) {
                    // Only an exact match counts, so a state holding any other string highlights
                    // no chip.
                    val selected = selectedType.value == type
                    // Clip comes before background so the fill follows the rounded corners.
                    // Clickable comes before padding so the whole padded chip takes taps.
                    Text(
                        text = label,
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (selected) colorScheme.primary else colorScheme.surfaceVariant)
                            .clickable(onClick = FeedbackTypeSelectAction(selectedType, type))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color = if (selected) Color.White else colorScheme.onSurfaceVariant,
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // FeedbackSubmitButton checks this field's text for non-blank before it enables
            // sending.
            TextField(
                value = content.value,
                onValueChange = FeedbackContentChange(content),
                modifier = Modifier.fillMaxWidth().height(120.dp),
                label = { Text("反馈内容") },
                colors = TextFieldDefaults.colors(focusedContainerColor = colorScheme.surfaceVariant, unfocusedContainerColor = colorScheme.surfaceVariant),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Nothing here blocks sending: this text, even if blank, goes to onSubmit as the
            // contact argument.
            TextField(
                value = contact.value,
                onValueChange = FeedbackContactChange(contact),
                modifier = Modifier.fillMaxWidth(),
                label = { Text("联系方式（选填）") },
                colors = TextFieldDefaults.colors(focusedContainerColor = colorScheme.surfaceVariant, unfocusedContainerColor = colorScheme.surfaceVariant),
            )
        }
    }
}
