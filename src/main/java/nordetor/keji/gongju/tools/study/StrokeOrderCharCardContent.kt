/*
 * Shows one character in large bold primary-colored type, then either its stroke-order text or a
 * muted notice. The notice appears when no stroke data was passed in, and both text styles follow
 * the Material theme.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import unnamed.ColorPalette

class StrokeOrderCharCardContent(
    private val strokes: String?,
    private val char: Char
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                char.toString(),
                color = ColorPalette.Primary,
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold
            )
            // Null selects the fallback notice; any non-null value is printed unchanged after the
            // prefix.
            if (strokes != null) {
                Text(
                    "笔顺: $strokes",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
            } else {
                Text(
                    "暂无该字笔顺信息（目前支持约200个常用字）",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
