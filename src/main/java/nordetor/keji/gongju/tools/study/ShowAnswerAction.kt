/*
 * Reveals the answer by setting the shared showAnswer state to true.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableState

class ShowAnswerAction(
    private val showAnswer: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAnswer.value = true
    }
}
