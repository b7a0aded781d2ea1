/*
 * Renders the text-to-speech input card: a text field and two sliders that read and write the
 * text, speed and pitch states passed in by the caller. The card keeps no values of its own. Each
 * edit goes into the caller's MutableState, and Compose redraws the card from those states.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TtsCardContent(
    private val text: androidx.compose.runtime.MutableState<String>,
    private val speed: androidx.compose.runtime.MutableState<Float>,
    private val pitch: androidx.compose.runtime.MutableState<Float>
) : @Composable ((androidx.compose.foundation.layout.ColumnScope) -> Unit) {
    @Composable
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field is controlled: it always shows text.value, so typed characters appear only
        // because onValueChange writes them back.
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth().height(160.dp),
            label = { Text("输入文字") }
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Formats speed to one decimal with the default locale, e.g. 1.5 shows as "1.5x", and some
        // locales use a comma separator.
        Text(text = "语速: ${String.format("%.1f", speed.value)}x")
        // Continuous slider from 0.5 to 2.0; for setSpeechRate, 1.0 is the normal rate.
        Slider(
            value = speed.value,
            onValueChange = { speed.value = it },
            valueRange = 0.5f..2.0f,
            modifier = Modifier.fillMaxWidth()
        )
        // Pitch uses the same one-decimal format but without the "x" suffix.
        Text(text = "音调: ${String.format("%.1f", pitch.value)}")
        // Same 0.5–2.0 range; 1.0 is normal pitch for setPitch.
        Slider(
            value = pitch.value,
            onValueChange = { pitch.value = it },
            valueRange = 0.5f..2.0f,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
}
