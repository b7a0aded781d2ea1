/*
 * Puts the password eye icon inside an icon button. A tap flips the shared flag, and because the
 * icon reads that same flag, it updates on the next recomposition.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PasswordVisibilityToggle(
    private val passwordVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = { PasswordVisibilityClick(passwordVisible)() }) {
            PasswordVisibilityIcon(passwordVisible)()
        }
    }
}
