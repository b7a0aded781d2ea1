/*
 * Draws the eye icon for the password field from the shared visibility flag. Because the
 * MutableState is read during composition, the icon redraws whenever the flag changes.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PasswordVisibilityIcon(
    private val passwordVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // A crossed-out eye appears while the password is shown and a plain eye while it is
        // masked. The content description is the same string in both states.
        Icon(
            if (passwordVisible.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
            "显示密码"
        )
    }
}
