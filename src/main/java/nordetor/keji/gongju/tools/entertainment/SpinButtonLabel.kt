/*
 * Button label that reads the spinning flag during composition, so it switches between the
 * spinning and start texts whenever the flag changes.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.SpinButtonLabel(
    isSpinning: MutableState<Boolean>
) {
    Text(
        text = if (isSpinning.value) "旋转中..." else "开始",
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}
