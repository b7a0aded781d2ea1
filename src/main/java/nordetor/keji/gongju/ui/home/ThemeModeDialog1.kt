package nordetor.keji.gongju.ui.home

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Dismiss button; clicking it calls onDismiss, and its label comes from ProfileScreenLambdas.
 */
internal class ThemeModeDialog1(private val onDismiss: Function0<Unit>) {
    @Composable
    operator fun invoke() = run {
            TextButton(
                onClick = onDismiss,
                content = ProfileScreenLambdas.dismissButtonContent
            )
        }
}
