/*
 * Colour screen built around two remembered holders, the colour and the HEX text. The preview, HEX
 * input and preset cards each get both holders. The values card gets only the colour plus a
 * context for copying. ColorValueRow draws one labelled value line with a copy icon.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** 颜色转换：预览、HEX 输入、RGB/HEX/HSL/Alpha 值与预设颜色。 */
@Composable
fun ColorConverterScreen() {
    val context = LocalContext.current
    // color and hexInput start on the same colour. They are separate holders and nothing in this
    // function keeps them in step, so any card that changes one has to change the other.
    val color = remember { mutableStateOf(Color(0xFF2196F3)) }
    val hexInput = remember { mutableStateOf("#2196F3") }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { ColorPreviewCardContent(color, hexInput) }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { HexInputCardContent(hexInput, color) }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { ColorValuesCardContent(color, context) }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { PresetColorsCardContent(color, hexInput) }
    }
}

/** One value row: its label, the value, and a copy icon; tapping the row copies. */
@Composable
internal fun ColorValueRow(label: String, value: String, onClick: () -> Unit) {
    // clickable comes before padding, so the touch target includes the 8 dp of vertical padding.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 64 dp label and the weighted value make the values of all rows start in one
        // column.
        Text(label, Modifier.width(64.dp), color = ColorPalette.Primary, fontWeight = FontWeight.Bold)
        Text(value, Modifier.weight(1f), fontFamily = FontFamily.Monospace)
        // The icon has no click handler of its own, so a tap on it reaches the row. Its
        // description only names the copy action for accessibility.
        Icon(Icons.Filled.ContentCopy, contentDescription = "复制$label", tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
