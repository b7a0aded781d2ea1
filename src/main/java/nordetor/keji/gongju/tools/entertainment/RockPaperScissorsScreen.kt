/*
 * Plays rock, paper, scissors against a random computer pick. Six remembered states hold the last
 * picks, the result text and three score counters. Each choice button receives a click action
 * built from all six states. playRound holds the round logic: it draws the computer's pick from
 * the keys of beats and decides the outcome from that map. The top card reads the picks, the
 * result and the emoji map, and the score row reads the three counters.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Keyed by the same three names as beats, so every value playRound can produce has an emoji.
 */
private val choiceEmojis = mapOf("石头" to "✊", "剪刀" to "✌️", "布" to "✋")

// What each choice beats.
private val beats = mapOf("石头" to "剪刀", "剪刀" to "布", "布" to "石头")

/** Rock, paper, scissors against a random computer pick, with a running score. */
@Composable
fun rockPaperScissorsScreen() {
    // Stays null until the first round is played, so the card content must cope with no pick yet.
    val playerChoice = remember { mutableStateOf<String?>(null) }
    val computerChoice = remember { mutableStateOf<String?>(null) }
    val result = remember { mutableStateOf("") }
    // The three counters start at 0 and only ever go up, each by one per round.
    val playerWins = remember { mutableIntStateOf(0) }
    val draws = remember { mutableIntStateOf(0) }
    val computerWins = remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            // RockPaperScissorsCardContent(...) returns a value that is then called with the
            // Card's ColumnScope.
            RockPaperScissorsCardContent(playerChoice, choiceEmojis, computerChoice, result)(this)
        }

        Spacer(modifier = Modifier.height(24.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // All three click actions get the same six states in the same order, and differ only
            // by which action type is built.
            ChoiceButton("石头", RockPaperScissorsRockClick(playerChoice, computerChoice, draws, playerWins, computerWins, result))
            ChoiceButton("剪刀", RockPaperScissorsScissorsClick(playerChoice, computerChoice, draws, playerWins, computerWins, result))
            ChoiceButton("布", RockPaperScissorsPaperClick(playerChoice, computerChoice, draws, playerWins, computerWins, result))
        }

        Spacer(modifier = Modifier.height(24.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            // Only the counters are passed to the score row; it never sees the picks.
            RockPaperScissorsScoreRow(playerWins, draws, computerWins)(this)
        }
    }
}

/** One round: the computer picks at random, and the winner's counter goes up. */
internal fun playRound(
    playerChoice: MutableState<String?>,
    computerChoice: MutableState<String?>,
    draws: MutableIntState,
    playerWins: MutableIntState,
    computerWins: MutableIntState,
    result: MutableState<String>,
    choice: String
) {
    // The computer picks uniformly at random from the three keys of beats.
    val computer = beats.keys.random()
    playerChoice.value = choice
    computerChoice.value = computer
    // The branches are checked in order, and the draw check comes first.
    when {
        // beats never maps a choice to itself, so a draw can only come from this branch.
        choice == computer -> { draws.intValue++; result.value = "平局!" }
        // For example, 石头 against 剪刀 wins because beats[石头] is 剪刀. 石头 against 布 fails this test
        // and falls to the else branch. A choice outside the three keys gives null here and also
        // reaches else.
        beats[choice] == computer -> { playerWins.intValue++; result.value = "你赢了!" }
        else -> { computerWins.intValue++; result.value = "电脑赢了!" }
    }
}

/**
 * Shows an 80 dp circular button holding the choice's emoji, with the choice's name below it.
 */
@Composable
internal fun ChoiceButton(choice: String, onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Button(
            onClick = onClick,
            modifier = Modifier.size(80.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
        ) {
            // The button's content comes from ChoiceButtonContent, given the emoji map and the
            // choice.
            ChoiceButtonContent(choiceEmojis, choice)(this)
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(choice, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Draws one score column: a small label above a large bold count in the given color.
 */
@Composable
internal fun ScoreItem(label: String, count: Int, color: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        Text(count.toString(), color = color, fontSize = 28.sp, fontWeight = FontWeight.Bold)
    }
}
