/*
 * Picks the stopwatch button text from the shared running flag: 暂停 (pause) while running, 开始
 * (start) otherwise. Reading the flag during composition makes the label change whenever the
 * toggle or reset action flips it.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class StopwatchButtonLabel(
    private val isRunningState: MutableState<Boolean>
) {
    @Composable
    fun RowScope.StopwatchButtonLabel() {
        Text(
            if (readBooleanState(isRunningState)) "暂停" else "开始",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
