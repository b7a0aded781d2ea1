/*
 * Button caption that reads the shared rolling flag and switches from the throw label to the
 * rolling label while a roll runs.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.RollButtonLabel(rolling: MutableState<Boolean>) {
    Text(
        text = if (rolling.value) "滚动中..." else "投掷骰子",
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}
