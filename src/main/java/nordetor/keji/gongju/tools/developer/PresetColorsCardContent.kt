/*
 * Offers ten fixed swatches as 40dp circles in two evenly spaced rows of five. Tapping a swatch
 * writes its colour to the shared color state and its matching hex string to hexInput in the same
 * click. The two rows are built the same way and differ only in their lists.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 预设颜色卡片
 */
@Composable
internal fun ColumnScope.PresetColorsCardContent(
    color: MutableState<Color>,
    hexInput: MutableState<String>
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            "预设颜色",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        
        Spacer(modifier = Modifier.height(12.dp))
        
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each entry pairs a Color built from an ARGB literal with the same six RGB digits as
            // text, so the hex shown matches the swatch. Every literal here has alpha FF, so
            // choosing a preset makes the alpha row read 100%.
            val presetColors = listOf(
                Color(0xFFF44336) to "#F44336",
                Color(0xFFE91E63) to "#E91E63",
                Color(0xFF9C27B0) to "#9C27B0",
                Color(0xFF673AB7) to "#673AB7",
                Color(0xFF3F51B5) to "#3F51B5"
            )
            
            presetColors.forEach { (pColor, hex) ->
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(pColor)
                        .clickable {
                            // Both states are set directly, and setting hexInput in code does not
                            // run the text field's onValueChange, so color is never re-parsed from
                            // the hex. If a pair here disagreed, the preview swatch and caption
                            // would show different colours.
                            color.value = pColor
                            hexInput.value = hex
                        }
                )
            }
        }
        
        Spacer(modifier = Modifier.height(8.dp))
        
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The second row runs from blue to orange. It has its own list, separate from the
            // first, so each Row lays out exactly five swatches with SpaceEvenly.
            val presetColors2 = listOf(
                Color(0xFF2196F3) to "#2196F3",
                Color(0xFF00BCD4) to "#00BCD4",
                Color(0xFF4CAF50) to "#4CAF50",
                Color(0xFFFFEB3B) to "#FFEB3B",
                Color(0xFFFF9800) to "#FF9800"
            )
            
            presetColors2.forEach { (pColor, hex) ->
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(pColor)
                        .clickable {
                            color.value = pColor
                            hexInput.value = hex
                        }
                )
            }
        }
    }
}
