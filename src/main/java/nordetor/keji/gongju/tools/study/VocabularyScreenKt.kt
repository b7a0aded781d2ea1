/*
 * Runs a flashcard drill over a fixed list of ten words, showing one word at a time with its
 * pronunciation. Two remembered values drive the screen: the index of the current word and a flag
 * for whether its meaning is revealed. Pressing the reveal button sets the flag. That adds the
 * definition and example to the card and swaps the single button for a pair. The left button moves
 * to the next word, wrapping around at the end, and hides the meaning again; the right button only
 * hides it, so the same word is asked again.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette
import unnamed.VocabularyWord

@Composable
fun VocabularyScreen() {
    // Starts false, so each word first appears without its meaning. This flag decides both the
    // card's content and which buttons are shown.
    var showDefinition by remember { mutableStateOf(false) }
    // Survives recompositions through remember. It stays within 0 until size minus 1 because its
    // only writer takes the new value modulo the list size.
    var currentIndex by remember { mutableIntStateOf(0) }

    // Rebuilt on every recomposition rather than remembered, but its contents never change, so a
    // stored index always points at the same word. The list must not be empty: indexing it below
    // would throw, and the modulo in the next-word handler would divide by zero.
    val vocabularyList = listOf(
        VocabularyWord("ephemeral", "/ɪˈfem.ər.əl/", "adj. 短暂的，瞬息的", "Fame is ephemeral."),
        VocabularyWord("ubiquitous", "/juːˈbɪk.wɪ.təs/", "adj. 无所不在的", "Smartphones are ubiquitous in modern life."),
        VocabularyWord("eloquent", "/ˈel.ə.kwənt/", "adj. 雄辩的，有说服力的", "She gave an eloquent speech."),
        VocabularyWord("resilient", "/rɪˈzɪl.i.ənt/", "adj. 有弹性的，恢复力强的", "Children are remarkably resilient."),
        VocabularyWord("pragmatic", "/præɡˈmæt.ɪk/", "adj. 实用的，务实的", "We need a pragmatic approach."),
        VocabularyWord("benevolent", "/bəˈnev.əl.ənt/", "adj. 仁慈的，慈善的", "A benevolent smile."),
        VocabularyWord("serendipity", "/ˌser.ənˈdɪp.ə.ti/", "n. 意外发现的好运", "It was pure serendipity that we met."),
        VocabularyWord("paradigm", "/ˈpær.ə.daɪm/", "n. 范例，典范", "A paradigm shift in science."),
        VocabularyWord("ambiguous", "/æmˈbɪɡ.ju.əs/", "adj. 模棱两可的", "The instructions were ambiguous."),
        VocabularyWord("meticulous", "/məˈtɪk.jə.ləs/", "adj. 一丝不苟的", "She is meticulous in her work.")
    )

    // Read on every recomposition, so any change to currentIndex swaps the displayed word straight
    // away.
    val currentWord = vocabularyList[currentIndex]

    // Padding comes before verticalScroll, so the 16dp inset stays fixed around the scrolling
    // area. A long definition or example can then scroll on a short screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // Progress indicator
        Text(
            text = "第 ${currentIndex + 1}/${vocabularyList.size} 个单词",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Word card
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = currentWord.word,
                    style = MaterialTheme.typography.headlineMedium
                )
                Text(
                    text = currentWord.pronunciation,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(modifier = Modifier.height(4.dp))

                // When the flag is false, the definition and example are left out of the
                // composition entirely rather than hidden, so they take up no space in the card.
                if (showDefinition) {
                    Text(
                        text = currentWord.definition,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Card(
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = ColorPalette.Blue20
                        )
                    ) {
                        // Wraps the example sentence in corner brackets inside a smaller tinted
                        // card, which sets it apart from the definition above it.
                        Text(
                            text = "「${currentWord.example}」",
                            style = MaterialTheme.typography.bodySmall,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(8.dp)
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Exactly one of the two button layouts is shown at any time, mirroring showDefinition.
        // The reveal button is therefore the only way to reach the answer buttons.
        if (!showDefinition) {
            // Reveal answer button
            Button(
                onClick = { showDefinition = true },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ColorPalette.Primary
                )
            ) {
                Text("显示释义", style = MaterialTheme.typography.bodyMedium)
            }
        } else {
            // Answer buttons: next word, or hide the definition again
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // With ten words, going on from index 9 (shown as 10/10) gives (9 + 1) % 10 = 0,
                // which returns to the first word. The flag is also reset here, so the new word
                // starts with its meaning hidden.
                Button(
                    onClick = {
                        currentIndex = (currentIndex + 1) % vocabularyList.size
                        showDefinition = false
                    },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ColorPalette.Primary
                    )
                ) {
                    Text("认识，下一个", style = MaterialTheme.typography.bodyMedium)
                }
                // Both buttons have weight 1f, so they split the row's width equally, less this
                // 8dp gap.
                Spacer(modifier = Modifier.width(8.dp))
                // Leaves currentIndex unchanged and only clears the flag. The same word is
                // therefore shown again with its meaning hidden, for another try.
                Button(
                    onClick = {
                        showDefinition = false
                    },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error
                    )
                ) {
                    Text("不认识", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
