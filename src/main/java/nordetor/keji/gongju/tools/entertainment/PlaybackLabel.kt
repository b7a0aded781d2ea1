/*
 * Renders the caption of the play/stop button from the shared isPlaying state, so the label
 * changes whenever that flag changes.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

internal class PlaybackLabel(
    private val isPlaying: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
            // Reading isPlaying.value during composition makes Compose redraw this label when the
            // flag flips. True shows the stop text and false shows the play text.
            Text(
                                text = if (isPlaying.value) "停止播放" else "播放音调",
                                fontSize = 18.sp
                            )
    }
}
