/*
 * Draws the body of a vocabulary card. The current word and its pronunciation are always shown;
 * the definition and example sentence appear only when showDefinition is true. Every field is read
 * from words at currentWord's index, so that index must stay within the list.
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
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette
import unnamed.VocabularyWord

/**
 * 单词卡片内部内容。
 */
@Composable
internal fun ColumnScope.VocabularyScreenCardContent(
    words: List<VocabularyWord>,
    currentWord: MutableIntState,
    showDefinition: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        // Reading currentWord.intValue subscribes this composable, so changing the index redraws
        // every field; an empty words list throws on this lookup.
        Text(
            text = words[currentWord.intValue].word,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            color = ColorPalette.Primary
        )
        Text(
            text = words[currentWord.intValue].pronunciation,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The hidden fields are left out of composition entirely, not merely made invisible, so
        // the card grows taller when the definition is revealed.
        if (showDefinition.value) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = words[currentWord.intValue].definition,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "例句: ${words[currentWord.intValue].example}",
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
