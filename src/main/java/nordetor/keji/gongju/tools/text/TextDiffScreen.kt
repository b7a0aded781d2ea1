/*
 * Compares two texts entered in separate cards. The two inputs and the diff output are remembered
 * string states. The card contents and the compare handler are remembered objects built over those
 * holders, so they keep working on the same state across recompositions. The compare button hands
 * both inputs and the output holder to the handler. The result card is composed only while the
 * output is non-empty.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** Line-by-line comparison of two texts; the result card appears after the first comparison. */
@Composable
fun TextDiffScreen() {
    val text1 = remember { mutableStateOf("") }
    val text2 = remember { mutableStateOf("") }
    val diffResult = remember { mutableStateOf("") }
    val text1Card = remember { Text1Card(text1) }
    val text2Card = remember { Text2Card(text2) }
    // Created before any comparison has run; it holds the output holder rather than a string, so
    // later output reaches it without rebuilding the card.
    val resultCard = remember { DiffResultCard(diffResult) }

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
        ) { text1Card(this) }
        Spacer(Modifier.height(12.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) { text2Card(this) }
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = remember { DiffCompute(text1, text2, diffResult) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("开始对比") }
        Spacer(Modifier.height(12.dp))
        // A comparison that writes an empty string removes the card again.
        if (diffResult.value.isNotEmpty()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) { resultCard(this) }
        }
    }
}
