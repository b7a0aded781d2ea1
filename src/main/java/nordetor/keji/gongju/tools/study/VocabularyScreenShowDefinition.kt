/*
 * Click handler object that sets the shared showDefinition flag to true, revealing the definition
 * and example.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableState

internal class VocabularyScreenShowDefinition(private val showDefinition: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showDefinition.value = true
    }
}
