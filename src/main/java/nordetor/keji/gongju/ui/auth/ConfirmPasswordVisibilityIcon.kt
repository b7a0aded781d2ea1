/*
 * Draws the eye icon for the confirm-password field from the shared visibility flag. Because the
 * MutableState is read during composition, the icon redraws whenever the flag flips.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ConfirmPasswordVisibilityIcon(
    private val confirmPasswordVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // A crossed-out eye appears while the text is shown and a plain eye while it is masked.
        // The content description is the same string in both states.
        Icon(
            if (confirmPasswordVisible.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
            "显示密码"
        )
    }
}
