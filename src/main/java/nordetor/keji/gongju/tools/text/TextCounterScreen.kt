/*
 * Shows a text input followed by two cards of figures derived from that text. The text lives in
 * one remembered state. Each recomposition recomputes the statistics from the current value and
 * builds fresh stats and detail card content from them, while the input card content is remembered
 * once with the context and the text holder. StatRow and ProgressBar are reusable pieces for
 * label-and-value rows and for percentage bars.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.TextStats

/** Word counter: the input card, then the counts and the character-class shares of the text. */
@Composable
fun TextCounterScreen() {
    val context = LocalContext.current
    val text = remember { mutableStateOf("") }
    // Counted again on every edit.
    val stats = TextStats.of(text.value)
    // Remembered because its inputs never change identity, whereas the two cards below are rebuilt
    // each pass because stats changes with every edit.
    val inputCard = remember { InputCardContent(context, text) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) { inputCard(this) }
        Spacer(Modifier.height(12.dp))
        // A new StatsCardContent is created and invoked on each recomposition, so it always draws
        // the stats computed from the current text.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) { StatsCardContent(stats)(this) }
        Spacer(Modifier.height(12.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) { DetailCardContent(stats)(this) }
    }
}

/** One label on the left, its value on the right. */
@Composable
internal fun StatRow(label: String, value: String, modifier: Modifier = Modifier) {
    // SpaceBetween pushes the label to the start and the value to the end, and the 4dp vertical
    // padding sets the gap between stacked rows.
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium)
        Text(text = value, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
    }
}

/** A labelled bar filled to [percentage] (0–100), with the share in whole percent. */
@Composable
internal fun ProgressBar(label: String, percentage: Float, color: Color, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = label, style = MaterialTheme.typography.bodySmall)
            // toInt truncates toward zero, so 33.9f shows as 33%, and the shown shares need not
            // add up to 100.
            Text(text = "${percentage.toInt()}%", style = MaterialTheme.typography.bodySmall)
        }
        LinearProgressIndicator(
            progress = { percentage / 100f },
            modifier = Modifier.fillMaxWidth(),
            color = color
        )
    }
}
