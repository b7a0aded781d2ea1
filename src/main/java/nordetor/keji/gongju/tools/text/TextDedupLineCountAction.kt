/*
 * Deduplicates the input by whole lines, keeping each line's first occurrence in order, and stores
 * how many repeated lines were dropped.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

internal class TextDedupLineCountAction(private val inputState: MutableState<String>, private val resultState: MutableState<String>, private val countState: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        val allLines = inputState.value.lines()
        val uniqueLines = inputState.value.lines().distinct()
        resultState.value = uniqueLines.joinToString("\n")
        // For example, "a\nb\na" gives the result "a\nb" and a count of 1.
        countState.value = allLines.size - uniqueLines.size
    }
}
