/*
 * Draws the rock-paper-scissors result card: the player's emoji and the computer's emoji on either
 * side of a "VS" label, with the round's result text below. All values are read from the
 * MutableState holders passed in, so Compose redraws the card whenever any of them changes. The
 * class holds no logic of its own and writes nothing; whatever updates those states decides what
 * is shown.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

internal class RockPaperScissorsCardContent(
    private val playerChoice: MutableState<String?>,
    private val choiceEmojis: Map<String, String>,
    private val computerChoice: MutableState<String?>,
    private val result: MutableState<String>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The outer column stacks the face-off row above the result line and centres both
        // horizontally.
        Column(
            modifier = Modifier
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceEvenly spreads the player column, the "VS" label and the computer column across
            // the full width, with equal gaps around each.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "你",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // A question mark shows in two cases: before any choice is made, when the
                    // value is null, and when the choice has no key in choiceEmojis, because let
                    // then returns null. For example, null or an unmapped string both give "❓".
                    Text(
                        text = playerChoice.value?.let { choiceEmojis[it] } ?: "❓",
                        fontSize = 48.sp
                    )
                }

                Text(
                    text = "VS",
                    color = ColorPalette.Primary,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "电脑",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Same fallback as the player side: a null or unmapped computer choice shows
                    // "❓".
                    Text(
                        text = computerChoice.value?.let { choiceEmojis[it] } ?: "❓",
                        fontSize = 48.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The colour depends on an exact string match. "你赢了!" shows green and "电脑赢了!" shows
            // red. Any other text, such as an empty string or a draw message, uses the theme's
            // onSurface colour.
            Text(
                text = result.value,
                color = when (result.value) {
                    "你赢了!" -> Color(0xFF4CAF50)
                    "电脑赢了!" -> Color(0xFFF44336)
                    else -> MaterialTheme.colorScheme.onSurface
                },
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
