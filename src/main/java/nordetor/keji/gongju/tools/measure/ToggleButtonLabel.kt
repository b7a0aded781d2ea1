/*
 * Button label whose text switches between stop and start wording according to the shared counting
 * flag. Reading the flag here recomposes the label whenever the flag changes.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

class ToggleButtonLabel(private val isCounting: MutableState<Boolean>) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = if (isCounting.value) "停止计步" else "开始计步",
            fontSize = 18.sp
        )
    }
}
