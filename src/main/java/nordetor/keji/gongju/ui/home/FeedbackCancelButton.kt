/*
 * Wraps a dismiss callback in a composable text button. Tapping it runs onDismiss and changes no
 * other state.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** 取消反馈的 TextButton。 */
internal class FeedbackCancelButton(private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = onDismiss) { Text("取消") }
    }
}
