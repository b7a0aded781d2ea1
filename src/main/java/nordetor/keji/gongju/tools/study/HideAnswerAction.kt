/*
 * Hides the answer by setting the shared showAnswer state to false.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableState

class HideAnswerAction(
    private val showAnswer: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAnswer.value = false
    }
}
