/*
 * Row content for a button whose label is picked from the shared listening flag, so it changes
 * whenever that flag does.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SttButtonLabel(private val isListening: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = if (isListening.value) "正在听..." else "开始识别")
    }
}
