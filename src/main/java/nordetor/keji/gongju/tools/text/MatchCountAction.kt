/*
 * Counts every occurrence of the search text in the input, then writes that count and the replaced
 * text into the shared states.
 */
package nordetor.keji.gongju.tools.text

internal class MatchCountAction(
    private val input: androidx.compose.runtime.MutableState<String>,
    private val search: androidx.compose.runtime.MutableState<String>,
    private val matchCount: androidx.compose.runtime.MutableState<Int>,
    private val replace: androidx.compose.runtime.MutableState<String>,
    private val result: androidx.compose.runtime.MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // matchCount is the number of occurrences replace() rewrites in result.
        if (input.value.contains(search.value)) {
            // Splitting on the search text leaves one more piece than there are matches: "a-b-c"
            // split on "-" gives three pieces, so the count is 2.
            matchCount.value = input.value.split(search.value).size - 1
            result.value = input.value.replace(search.value, replace.value)
        } else {
            matchCount.value = 0
            result.value = input.value
        }
    }
}
