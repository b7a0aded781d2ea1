/*
 * Provides the editable hex text field. Every keystroke is stored in hexInput exactly as typed,
 * and only text that parses as a complete hex colour also updates the shared color state read by
 * the other cards.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * HEX 输入卡片
 */
@Composable
internal fun ColumnScope.HexInputCardContent(
    hexInput: MutableState<String>,
    color: MutableState<Color>
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            "HEX 颜色值",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        
        Spacer(modifier = Modifier.height(8.dp))
        
        OutlinedTextField(
            value = hexInput.value,
            onValueChange = { newValue ->
                hexInput.value = newValue
                // Validate and apply
                try {
                    // Only one leading '#' is removed. Any length other than 6 or 8 leaves color
                    // unchanged while the partial text stays visible, so typing "#FF80" changes
                    // nothing yet. A non-hex digit makes toInt(16) throw, and the catch below also
                    // leaves color as it was.
                    val cleanHex = newValue.removePrefix("#")
                    if (cleanHex.length == 6) {
                        val r = cleanHex.substring(0, 2).toInt(16)
                        val g = cleanHex.substring(2, 4).toInt(16)
                        val b = cleanHex.substring(4, 6).toInt(16)
                        // Six digits give an opaque colour because alpha keeps its default of 1.
                        // For example, "FF8000" yields the components 255/255, 128/255 and 0/255.
                        color.value = Color(r / 255f, g / 255f, b / 255f)
                    } else if (cleanHex.length == 8) {
                        // Eight digits are read as AARRGGBB, with alpha first. For example,
                        // "80FF0000" gives an alpha of 128/255 ≈ 0.5 over pure red.
                        val a = cleanHex.substring(0, 2).toInt(16)
                        val r = cleanHex.substring(2, 4).toInt(16)
                        val g = cleanHex.substring(4, 6).toInt(16)
                        val b = cleanHex.substring(6, 8).toInt(16)
                        color.value = Color(r / 255f, g / 255f, b / 255f, a / 255f)
                    }
                } catch (e: Exception) {
                    // Invalid input, ignore
                }
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("#RRGGBB") }
        )
    }
}
