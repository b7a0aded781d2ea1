/*
 * Picks the game button's label from shared state: a stop label while playing, a replay label
 * after a round ending with points, otherwise a start label.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal class WhackAMoleButtonText(
    private val isPlaying: androidx.compose.runtime.MutableState<Boolean>,
    private val timeLeft: androidx.compose.runtime.MutableIntState,
    private val score: androidx.compose.runtime.MutableIntState
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // A round that ends with a score of zero shows the start label, because the replay label
        // needs timeLeft at 0 and a positive score.
        Text(if (isPlaying.value) "停止" else if (timeLeft.intValue == 0 && score.intValue > 0) "再来一局" else "开始游戏", fontSize = 18.sp)
    }
}
