/*
 * Strips watermarks by dropping every input line that contains the tag prefix and joining the
 * remaining lines with newlines into the result.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

/** 去除水印按钮点击逻辑 */
internal class RemoveWatermarkAction(
    private val input: MutableState<String>,
    private val result: MutableState<String>
) : () -> Unit {
    override
    fun invoke() {
        val text = input.value
        // A user line that contains the prefix anywhere is dropped along with the tags.
        val lines = text.lines().filterNot { str: String -> str.contains("[水印:") }
        result.value = lines.joinToString("\n")
    }
}
