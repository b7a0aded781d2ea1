/*
 * Sorts the input's non-blank lines with IndexComparator, passing 5 or 6 depending on the
 * ascending flag, and stores them joined by newlines.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState
import unnamed.IndexComparator

internal class SortByLengthAction(
    private val input: MutableState<String>,
    private val ascending: MutableState<Boolean>,
    private val result: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Lines holding only whitespace are dropped too.
        val lines = input.value.lines().filter { it.isNotBlank() }
        val sorted = if (ascending.value) {
            lines.sortedWith(IndexComparator(5))
        } else {
            lines.sortedWith(IndexComparator(6))
        }
        result.value = sorted.joinToString("\n")
    }
}
