package nordetor.keji.gongju.ui.components

import androidx.compose.runtime.MutableState

internal class SearchBarValueChangeLambda(
    private val query: MutableState<String>,
    private val isFocused: MutableState<Boolean>
) : ((String) -> Unit) {
    /**
     * Any edit, even to empty text, stores it and sets focused to true.
     */
    override fun invoke(p1: String) {
        query.value = p1
        isFocused.value = true
    }
}
