/*
 * Renders the button text from the shared recording flag, showing the stop-detection wording while
 * recording and the start-detection wording otherwise, and updates when that flag changes.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

class NoiseDetectButtonLabel(
    private val isRecording: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {
    
    @Composable
    override fun invoke(scope: RowScope) {
        // Reading the state during composition makes this label recompose when the flag changes.
        Text(
            text = if (readBooleanState(isRecording)) "停止检测" else "开始检测",
            fontSize = 18.sp
        )
    }
}
