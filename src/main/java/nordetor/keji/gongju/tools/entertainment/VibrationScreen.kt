/*
 * Builds a scrollable vibration screen. Duration and amplitude are held in remembered state here
 * and passed down to the card as value-and-setter pairs. The start button passes both current
 * values and the context to VibrationStartClick, and each preset button passes its fixed long
 * array to VibrationPatternClick.
 */
package nordetor.keji.gongju.tools.entertainment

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

@Composable
fun VibrationScreen() {
    val context = LocalContext.current
    // Both values are held in remember, so they survive recomposition but reset when the
    // composition is recreated; duration starts at 500 and amplitude at 0.5.
    var duration by remember { mutableLongStateOf(500L) }
    var amplitude by remember { mutableStateOf(0.5f) }

    // Padding comes before verticalScroll, so the 16 dp inset stays fixed and only the content
    // inside it scrolls.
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
        ) {
            // The lambdas write back into the state above, so a change made in the card recomposes
            // this screen and reaches the start button.
            VibrationCardContent(duration, { duration = it }, amplitude, { amplitude = it })
        }

        Spacer(modifier = Modifier.height(12.dp))
        // The click lambda reads duration and amplitude at tap time, so it uses whatever the card
        // last set.
        Button(
            onClick = { VibrationStartClick(context, duration, amplitude) },
            modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) {
            VibrationStartLabel()
        }

        Spacer(modifier = Modifier.height(12.dp))
        Text("预设振动模式", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(8.dp))

        // Each array starts with 0 and has an even length; for example, 双击振动 has four entries that
        // sum to 300, and SOS has 22 entries.
        val preset = listOf(
            "短促振动" to longArrayOf(0, 100),
            "双击振动" to longArrayOf(0, 100, 100, 100),
            "三连振动" to longArrayOf(0, 100, 100, 100, 100, 100),
            "呼吸模式" to longArrayOf(0, 200, 100, 300, 100, 400, 100, 300, 100, 200),
            "SOS求救" to longArrayOf(0, 200, 100, 200, 100, 200, 100, 600, 100, 200, 100, 200, 100, 200, 100, 600, 100, 200, 100, 200, 100, 200),
            "电话铃声" to longArrayOf(0, 400, 200, 400, 200, 800, 200, 400, 200, 400, 200, 800)
        )

        // Creates one full-width button per pair, in list order; the label names the button and
        // the array is passed as is.
        preset.forEach { (label, pattern) ->
            Button(
                onClick = { VibrationPatternClick(context, pattern) },
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { VibrationPatternLabel(label) }
        }
    }
}
