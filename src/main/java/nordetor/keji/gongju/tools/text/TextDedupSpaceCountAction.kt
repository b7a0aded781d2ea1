/*
 * Deduplicates the input by whitespace-separated tokens, keeping first occurrences in order, joins
 * them with single spaces and stores the number of repeats removed.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

internal class TextDedupSpaceCountAction(private val inputState: MutableState<String>, private val resultState: MutableState<String>, private val countState: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        // The filter drops the empty tokens that split yields for leading or trailing whitespace,
        // so " a b a" gives "a b" with a count of 1.
        val tokens = inputState.value.split(Regex("\\s+")).filter { it.isNotEmpty() }
        val uniqueTokens = tokens.distinct()
        resultState.value = uniqueTokens.joinToString(" ")
        countState.value = tokens.size - uniqueTokens.size
    }
}
