/*
 * An icon button that calls onBackClick when tapped, with its icon content taken from
 * ButtonTextContents.backIcon.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class RegisterTopBarNavIcon(
    private val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onBackClick, content = ButtonTextContents.backIcon)
    }
}
