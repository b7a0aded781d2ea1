/*
 * Picks the register button's label from the UI state. The in-progress text shows while isLoading
 * is true, and the plain register text otherwise, both at 16 sp medium weight.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import unnamed.AuthUiState

class RegisterButtonContent(
    private val uiState: State<AuthUiState>,
) {
    @Composable
    operator fun RowScope.invoke() {
        if (uiState.value.isLoading) {
            Text("注册中...", fontSize = 16.sp, fontWeight = FontWeight.Medium)
        } else {
            Text("注册", fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
    }
}
