/*
 * Resets the shared search state when invoked: the query becomes empty and the focus flag is set
 * to false.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.runtime.MutableState

internal class SearchBarClearLambda(
    private val query: MutableState<String>,
    private val isFocused: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        query.value = ""
        isFocused.value = false
    }
}
