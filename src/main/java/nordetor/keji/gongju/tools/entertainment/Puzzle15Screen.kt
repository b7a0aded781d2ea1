/*
 * Runs a 15-puzzle on a 4x4 grid, storing the board as a flat list of 16 ints in row-major order
 * with 0 as the empty cell. Three remembered states (board, move count, win flag) are passed to
 * click-handler objects, which replace their values, and Compose then redraws the header card,
 * grid and button from them. A tile click goes to Puzzle15TileClick with that cell's index, which
 * slides the tile only when it borders the gap. The bottom button goes to Puzzle15ShuffleClick,
 * which rebuilds the board by random slides from the solved order and resets the counter and flag.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette.Secondary

@Composable
fun Puzzle15Screen() {
    // Starts in solved order with isWon false, so the win text only appears after a move reaches
    // this order; the list is always replaced whole, never mutated, which is what triggers
    // recomposition.
    val board = remember { mutableStateOf(listOf(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,0)) }
    val moves = remember { mutableIntStateOf(0) }
    val isWon = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Puzzle15ScreenColumnContent(moves, isWon)
        }

        // 4x4 board of tiles, the empty cell is 0
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            // index runs 0..15, so the handler derives row = index / 4 and column = index % 4; the
            // empty cell also gets a button, but clicking it is a no-op since it is not adjacent
            // to itself.
            itemsIndexed(board.value) { index, tile ->
                Button(onClick = Puzzle15TileClick(index, board, moves, isWon)) {
                    Puzzle15TileLabel(tile)
                }
            }
        }

        Button(
            onClick = Puzzle15ShuffleClick(moves, board, isWon),
            modifier = Modifier.fillMaxWidth().padding(16.dp).height(56.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Secondary),
            shape = RoundedCornerShape(16.dp)
        ) {
            Icon(Icons.Outlined.Refresh, contentDescription = "shuffle")
            Spacer(modifier = Modifier.width(8.dp))
            Text("重新开始", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}
