/*
 * Draws the current flashcard: a bold question heading and the question text, then the answer
 * block. The answer block is a spacer, an answer heading in the palette's primary color and the
 * answer text, and it appears only while showAnswer is true. The card index and the visibility
 * flag are Compose state objects that NextCardAction, ShowAnswerAction and HideAnswerAction also
 * change. Reading them here makes the card redraw when those actions run.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import kotlin.Pair

import unnamed.ColorPalette

class SpacedRepetitionScreenCardContent(
    private val cards: List<Pair<String, String>>,
    private val currentCard: MutableIntState,
    private val showAnswer: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "问题:",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            // currentCard must index into cards; NextCardAction keeps it in range only when it is
            // built with this same list.
            Text(
                cards[currentCard.intValue].first,
                style = MaterialTheme.typography.bodyLarge
            )

            // Reading showAnswer.value ties this block to that state, so toggling it shows or
            // hides the answer without changing the card.
            if (showAnswer.value) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    "答案:",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = ColorPalette.Primary
                )
                Text(
                    cards[currentCard.intValue].second,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
