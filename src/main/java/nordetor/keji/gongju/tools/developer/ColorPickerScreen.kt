/*
 * Colour picker in which three sliders, one for each RGB channel, edit one remembered colour. The
 * colour is shown in a preview box and in ColorValuesCardContent, the same values card that
 * ColorConverterScreen uses. Each slider reads its channel from the current colour on every
 * recomposition and writes back a whole new colour, so the colour is the only state.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** 颜色拾取：用红、绿、蓝滑块调出颜色，预览并复制其 RGB/HEX/HSL/Alpha 值。 */
@Composable
fun ColorPickerScreen() {
    val context = LocalContext.current
    val color = remember { mutableStateOf(Color(0xFF2196F3)) }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("取色", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(12.dp))
                // clip comes before background so the fill stays inside the rounded corners, and
                // the border is then drawn on the same shape.
                Box(
                    Modifier.fillMaxWidth().height(96.dp).clip(RoundedCornerShape(16.dp)).background(color.value)
                        .border(2.dp, Color.LightGray, RoundedCornerShape(16.dp))
                )
                Spacer(Modifier.height(12.dp))
                // Each slider sets one channel from 0 to 255 and keeps the other two.
                listOf("R" to Color.Red, "G" to Color.Green, "B" to Color.Blue).forEachIndexed { i, (name, tint) ->
                    val c = color.value
                    // Channels come back as floats from 0 to 1 and are scaled to whole numbers.
                    // Math.round on a Float gives an Int, so 0.5 becomes 128 (127.5 rounded half
                    // up).
                    val channels = listOf(c.red, c.green, c.blue).map { Math.round(it * 255) }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("$name: ${channels[i]}", Modifier.width(64.dp))
                        // v.toInt() truncates, so a drag to 127.9 stores 127. The three-int Color
                        // constructor sets alpha to 255, so moving any slider makes the colour
                        // fully opaque. An int channel stored as a float and rounded back gives
                        // the same int, so the other two channels do not drift while one is
                        // dragged.
                        Slider(
                            value = channels[i].toFloat(),
                            onValueChange = { v ->
                                val n = channels.toMutableList().also { it[i] = v.toInt() }
                                color.value = Color(n[0], n[1], n[2])
                            },
                            valueRange = 0f..255f,
                            modifier = Modifier.weight(1f).semantics { contentDescription = name },
                            colors = SliderDefaults.colors(thumbColor = tint, activeTrackColor = tint)
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // Gets the context along with the colour, as the converter screen's values card does.
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { ColorValuesCardContent(color, context) }
    }
}
