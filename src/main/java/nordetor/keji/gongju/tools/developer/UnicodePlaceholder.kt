/*
 * Placeholder text for the input field. Reading isEncode.value during composition makes the hint
 * recompose and change whenever the mode flips.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// 输入框的占位提示，随编码/解码模式变化。
internal class UnicodePlaceholder(
    private val isEncode: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Text(if (isEncode.value) "输入文本..." else "输入Unicode...")
    }
}
