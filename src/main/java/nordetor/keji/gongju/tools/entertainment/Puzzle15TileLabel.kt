/*
 * Draws a tile's number inside its button and leaves the empty cell (0) blank so it reads as the
 * gap.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.Puzzle15TileLabel(tile: Int) {
  if (tile != 0) {
    Text(
        tile.toString(),
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold
    )
  }
}
