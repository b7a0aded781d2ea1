/*
 * Converts input to simplified characters by looking each character up in the map, keeping
 * unmapped characters unchanged, and stores the string in the result state.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

/**
 * 功能：执行输入内容的繁体转简体操作。
 */
internal class SimplifySimplifyAction(
    private val inputState: MutableState<String>,
    private val resultState: MutableState<String>,
    private val traditionalToSimplified: Map<Char, Char>
) : () -> Unit {
    override fun invoke() {
        val inputValue = inputState.value
        val converted = inputValue.mapIndexed { _, char ->
            traditionalToSimplified[char] ?: char
        }.joinToString("")

        resultState.value = converted
    }
}
