/*
 * Shows the result text one line at a time and picks a typography style for each line from its
 * content. Activity lines use body style and the heading uses a bold title style. Every other
 * line, including the BMR value and the blank separators, uses a large bold headline style in the
 * primary color.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

class BmrResultContent(private val result: MutableState<String>) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            result.value.lines().forEach { line ->
                val style = when {
                    // The kcal test runs first, so a line that contains both substrings gets body
                    // style.
                    line.contains("kcal") -> MaterialTheme.typography.bodyMedium
                    line.contains("BMR") -> MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                    else -> MaterialTheme.typography.headlineMedium.copy(color = ColorPalette.Primary, fontWeight = FontWeight.Bold)
                }
                Text(text = line, modifier = Modifier.padding(vertical = 2.dp), style = style)
            }
        }
    }
}
