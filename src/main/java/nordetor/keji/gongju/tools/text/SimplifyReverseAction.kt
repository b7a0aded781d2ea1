/*
 * Turns input text back to traditional characters by inverting the shared map and stores it in the
 * result state.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

/**
 * 功能：执行反向转换回调。
 */
internal class SimplifyReverseAction(
    private val traditionalToSimplified: Map<Char, Char>,
    private val inputState: MutableState<String>,
    private val resultState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Where several traditional keys share one simplified value, the last entry wins; the
        // inverse is rebuilt on every call.
        val simplifiedToTraditional = traditionalToSimplified.entries.associate { (k, v) -> v to k }
        val resultTraditional = inputState.value.map { simplifiedToTraditional[it] ?: it }.joinToString("")
        resultState.value = resultTraditional
    }
}
