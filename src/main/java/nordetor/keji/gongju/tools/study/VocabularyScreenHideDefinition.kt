/*
 * Click handler object that sets the shared showDefinition flag to false, hiding the card's
 * definition.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableState

internal class VocabularyScreenHideDefinition(private val showDefinition: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showDefinition.value = false
    }
}
