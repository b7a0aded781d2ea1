/*
 * Draws the 4 by 4 game board as nested Compose rows and boxes, reading each cell from a flat
 * state list in row-major order. A cell's value selects its background from the supplied color
 * map, and also sets its text color and font size. Cells holding 0 show no text. Because the list
 * is snapshot state, changing any cell redraws the grid.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class TileGridContent(private val board: SnapshotStateList<Int>, private val tileColors: Map<Int, Color>) {
    @Composable
    operator fun ColumnScope.invoke() {
    Column(
        modifier = Modifier.fillMaxSize().padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (row in 0 until 4) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                for (col in 0 until 4) {
                    // Row-major indexing: row 2, col 3 reads board[11]; a list shorter than 16
                    // entries makes this throw.
                    val value = board[row * 4 + col]
                    // Values with no entry in the map fall back to one fixed dark color.
                    val color = tileColors[value] ?: Color(0xFF3C3A32)
                    // Values up to 4 get the darker text color, and anything larger gets white.
                    val textColor = if (value <= 4) Color(0xFF776E65) else Color.White
                    // The font shrinks as the digit count grows: 64 gets 28sp, 512 gets 24sp and
                    // 2048 gets 20sp.
                    val fontSize = when {
                        value >= 1024 -> 20.sp
                        value >= 128 -> 24.sp
                        else -> 28.sp
                    }

                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .background(color, RoundedCornerShape(8.dp))
                            .clickable { },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = if (value > 0) value.toString() else "",
                            color = textColor,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
    }
}
