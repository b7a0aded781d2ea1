/*
 * Labels the start/pause button from the running flag: "暂停" (pause) while running and "开始" (start)
 * otherwise, in bold 18sp text.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.StartStopLabel(isRunning: MutableState<Boolean>) {
    Text(
        if (isRunning.value) "暂停" else "开始",
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}
