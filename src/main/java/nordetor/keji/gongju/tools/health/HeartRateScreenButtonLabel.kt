/*
 * Composable button label that reads the shared measuring flag, so its text flips between stop and
 * start whenever that state changes.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

class HeartRateScreenButtonLabel(
    private val isMeasuring: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        Text(
            text = if (isMeasuring.value) "停止测量" else "开始测量",
            fontSize = 18.sp
        )
    }
}
