/*
 * Draws the current score and the best score side by side in a Compose row. Both numbers are read
 * from MutableIntState inside the composable, so the labels recompose whenever either state
 * changes.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette.Primary

/**
 * The invoke operator is an extension on ColumnScope, so it can only be called from inside a
 * Column's content lambda.
 */
private class ScoreCardContent(private val score: MutableIntState, private val bestScore: MutableIntState) {
    @Composable
    operator fun ColumnScope.invoke() {
    // SpaceBetween pushes the current score to the left edge and the best score to the right edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            Text("分数", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            // Reading intValue during composition is what subscribes this text to later score
            // updates.
            Text(score.intValue.toString(), color = Primary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
        Column(verticalArrangement = Arrangement.Top) {
            Text("最高分", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            Text(bestScore.intValue.toString(), color = Primary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
    }
    }
}
