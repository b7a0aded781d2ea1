/*
 * Click callback that switches the shared mode flag to decode and then reconverts the current
 * input.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

// 切换到解码模式并重新处理输入。
internal class SetDecodeModeAction(
    private val isEncode: MutableState<Boolean>,
    private val input: MutableState<String>,
    private val output: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The flag is set first, so convertUnicode is handed the updated mode.
        isEncode.value = false
        convertUnicode(isEncode, input, output)
    }
}
