/*
 * Callback that rebuilds the result state from the current input text.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

/** 将输入文本逐字转换为拼音，未收录的字符原样保留，以空格分隔 */
internal class ConvertLambda(
    private val inputState: MutableState<String>,
    private val resultState: MutableState<String>,
    private val pinyinMap: Map<Char, String>
) : () -> Unit {
    override fun invoke() {
        // Empty input gives an empty result; two characters give two tokens separated by one
        // space.
        resultState.value = inputState.value.map { char ->
            pinyinMap[char] ?: char.toString()
        }.joinToString(" ")
    }
}
