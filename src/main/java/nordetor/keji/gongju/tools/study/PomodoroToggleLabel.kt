/*
 * Renders the bold start/pause button label. It shows 暂停 while the shared running flag is true and
 * 开始 otherwise, and recomposes whenever the flag changes.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 开始/暂停按钮标签
 */
@Composable
fun RowScope.PomodoroToggleLabel(
    isRunning: MutableState<Boolean>
) {
    Text(
        text = if (isRunning.value) "暂停" else "开始",
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}
