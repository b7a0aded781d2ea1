/*
 * Sorts input lines as plain strings and stores them joined by newlines, dropping blank lines
 * first only when removeEmpty is set.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState
import unnamed.Comparators

internal class SortTextAction(
    private val input: MutableState<String>,
    private val removeEmpty: MutableState<Boolean>,
    private val ascending: MutableState<Boolean>,
    private val result: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // A mutable copy is needed for removeAll; when removeEmpty is off, empty lines stay in and
        // sort like any other string.
        val lines = input.value.lines().toMutableList()
        if (removeEmpty.value) {
            lines.removeAll { it.isBlank() }
        }
        // Natural String order compares UTF-16 code units, so "B" sorts before "a".
        val sorted = if (ascending.value) lines.sorted() else lines.sortedWith(Comparators.reverse)
        result.value = sorted.joinToString("\n")
    }
}
