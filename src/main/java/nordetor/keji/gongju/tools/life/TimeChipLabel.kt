/*
 * Draws a chip's text, white when the chip is selected and the theme's onSurfaceVariant color
 * otherwise.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun RowScope.TimeChipLabel(label: String, selected: Boolean) {
    Text(
        label,
        color = if (selected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
    )
}
