/*
 * Parses each non-blank line as a Double and stores the sorted numbers, one per line, or a fixed
 * message if any line fails to parse.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState
import unnamed.Comparators

internal class SortNumbersAction(
    private val input: MutableState<String>,
    private val ascending: MutableState<Boolean>,
    private val result: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val lines = input.value.lines().filter { it.isNotBlank() }
        // Lines are trimmed first, so " 3.5 " parses; output uses Double formatting, so an input
        // of 3 comes back as 3.0.
        val nums = lines.mapNotNull { it.trim().toDoubleOrNull() }
        // Any line that is not a number makes the whole input invalid
        if (nums.size != lines.size) {
            result.value = "错误: 包含非数字内容"
            return
        }
        // Ascending uses natural numeric order; otherwise Comparators.reverse decides.
        val sorted = if (ascending.value) nums.sorted() else nums.sortedWith(Comparators.reverse)
        result.value = sorted.joinToString("\n")
    }
}
