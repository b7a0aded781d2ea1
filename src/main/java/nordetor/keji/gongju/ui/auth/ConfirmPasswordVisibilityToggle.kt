/*
 * Wraps the confirm-password eye icon in a clickable button. The click handler and the icon share
 * one MutableState, so a tap flips the flag and recomposition swaps the icon.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ConfirmPasswordVisibilityToggle(
    private val confirmPasswordVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // A new click object is built on each tap; it keeps no state beyond the shared flag.
        IconButton(onClick = { ConfirmPasswordVisibilityClick(confirmPasswordVisible)() }) {
            ConfirmPasswordVisibilityIcon(confirmPasswordVisible)()
        }
    }
}
