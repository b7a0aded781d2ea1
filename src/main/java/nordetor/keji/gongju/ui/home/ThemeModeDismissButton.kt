/*
 * Holds a dismiss callback as a field so the button can be handed around as an object. When
 * composed, it draws a text button with a cancel caption.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Dismiss button; clicking it calls onDismiss.
 */
internal class ThemeModeDismissButton(private val onDismiss: Function0<Unit>) {
    @Composable
    operator fun invoke() = run {
            TextButton(
                onClick = onDismiss,
                content = { Text("取消") }
            )
        }
}
