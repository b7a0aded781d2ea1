/*
 * Shows the coin-flip button's bold 18 sp label, switching to "抛掷中..." while isFlipping reads true
 * and back to "抛硬币" once it turns false.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
private fun RowScope.flipButtonLabel(isFlipping: MutableState<Boolean>) {
    Text(if (isFlipping.value) "抛掷中..." else "抛硬币", fontSize = 18.sp, fontWeight = FontWeight.Bold)
}
