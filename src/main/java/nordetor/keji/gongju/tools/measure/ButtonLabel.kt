/*
 * Renders the measurement button's caption from a shared Boolean state, so the text switches
 * between stop and start each time that state is changed elsewhere.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

/**
 * 测量按钮文字：根据测量状态显示「停止测量」或「开始测量」。
 */
internal class ButtonLabel(
    private val isMeasuring: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = if (isMeasuring.value) "停止测量" else "开始测量",
            fontSize = 18.sp
        )
    }
}
