/*
 * Moves to the next card with its answer hidden, cycling through the list.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlin.Pair

class NextCardAction(
    private val cards: List<Pair<String, String>>,
    private val currentCard: MutableIntState,
    private val showAnswer: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAnswer.value = false
        // Wraps around: with 3 cards, index 2 becomes (2 + 1) % 3 = 0; the list must be non-empty,
        // since % by zero throws.
        currentCard.intValue = (currentCard.intValue + 1) % cards.size
    }
}
