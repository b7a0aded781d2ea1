/*
 * Copies each input line into the result and follows it with a line holding the watermark tag,
 * then publishes the joined text to the result state.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

/** 添加水印按钮点击逻辑 */
internal class GenerateWatermarkAction(
    private val input: MutableState<String>,
    private val watermark: MutableState<String>,
    private val result: MutableState<String>
) : () -> Unit {
    override
    fun invoke() {
        val text = input.value
        val mark = watermark.value
        val sb = StringBuilder()
        // With lines "a" and "b" and mark "x", the output is a, [水印: x], b, [水印: x], each ending
        // in a newline; empty input still gives one blank line and one tag.
        text.lines().forEach { str: String ->
            sb.append(str)
            sb.appendLine()
            sb.append("[水印: $mark]")
            sb.appendLine()
        }

        result.value = sb.toString()
    }
}
