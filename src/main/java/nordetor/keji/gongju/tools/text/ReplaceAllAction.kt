/*
 * Counts occurrences of the search text with an indexOf scan, then replaces them all and stores
 * the count and the new text in the shared states.
 */
package nordetor.keji.gongju.tools.text

internal class ReplaceAllAction(
    private val search: androidx.compose.runtime.MutableState<String>,
    private val input: androidx.compose.runtime.MutableState<String>,
    private val result: androidx.compose.runtime.MutableState<String>,
    private val replace: androidx.compose.runtime.MutableState<String>,
    private val matchCount: androidx.compose.runtime.MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // An empty search leaves result equal to input and keeps matchCount at its previous value.
        if (search.value.isEmpty()) {
            result.value = input.value
            return
        }
        var processed = input.value
        var count = 0
        // Count non-overlapping occurrences, then replace them all in one pass
        var index = processed.indexOf(search.value)
        while (index >= 0) {
            count++
            index = processed.indexOf(search.value, index + search.value.length)
        }
        processed = processed.replace(search.value, replace.value)
        matchCount.value = count
        result.value = processed
    }
}
