/*
 * Runs a playable 2048 game as a Compose screen. A 16-cell snapshot list holds the 4x4 board in
 * row-major order, and two int states hold the current and best score. Each direction button calls
 * moveBoard, which reads every row or column starting from the edge the tiles move toward, passes
 * it to slideAndMerge to compact and combine tiles, writes the result back, and spawns a tile only
 * if the board changed. Every write is to snapshot state, so the grid and score card recompose
 * after each move. The first composition and New Game both clear the board and place two tiles.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette.Primary as ButtonContainerColor

@Composable
fun Game2048Screen() {
    // The board is remembered across recompositions, and its index is row * 4 + col, so cell 6 is
    // row 1, column 2.
    val board = remember { mutableStateListOf(*Array(16) { 0 }) }
    val score = remember { mutableIntStateOf(0) }
    val bestScore = remember { mutableIntStateOf(0) }

    // The board is all zeros only before its first seeding, because merges keep the tile total and
    // New Game reseeds at once. Seeding writes state during composition, so Compose composes again
    // with the seeded board.
    if (board.all { it == 0 }) {
        board.fill(0)
        spawnTile(board)
        spawnTile(board)
        score.intValue = 0
    }

    // Colors are keyed by exact tile value. Values above 2048 miss the map and use the dark
    // fallback in the tile Card.
    val colors = mapOf(
        0 to Color(0xFFCDC1B4), 2 to Color(0xFFEEE4DA), 4 to Color(0xFFEDE0C8),
        8 to Color(0xFFF2B179), 16 to Color(0xFFF59563), 32 to Color(0xFFF67C5F),
        64 to Color(0xFFF65E3B), 128 to Color(0xFFEDCF72), 256 to Color(0xFFEDCC61),
        512 to Color(0xFFEDC850), 1024 to Color(0xFFEDC53F), 2048 to Color(0xFFEDC22E)
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 分数
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                Text("Score: ${score.intValue}", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                Text("Best: ${bestScore.intValue}", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            }
        }

        Spacer(Modifier.height(16.dp))

        // 棋盘
        Card(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFFBBADA0))
        ) {
            Column(
                modifier = Modifier.fillMaxSize().padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                for (row in 0..3) {
                    Row(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        for (col in 0..3) {
                            // For example, row 2, col 1 gives index 9, the same layout moveBoard
                            // reads and writes.
                            val idx = row * 4 + col
                            val value = board[idx]
                            Card(
                                modifier = Modifier.weight(1f).fillMaxHeight(),
                                shape = RoundedCornerShape(8.dp),
                                colors = CardDefaults.cardColors(
                                    containerColor = colors[value] ?: Color(0xFF3C3A32)
                                )
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxSize(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = if (value == 0) "" else value.toString(),
                                        fontSize = 24.sp,
                                        fontWeight = FontWeight.Bold,
                                        color = if (value <= 4) Color(0xFF776E65) else Color.White
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        Spacer(Modifier.height(16.dp))

        // 方向按钮
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Direction strings must match the when branches in moveBoard exactly. Any other
            // string changes nothing, so no tile spawns.
            Button(onClick = { moveBoard(board, score, bestScore, "up") }, modifier = Modifier.height(56.dp), colors = ButtonDefaults.buttonColors(containerColor = ButtonContainerColor)) { Text("Up") }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Button(onClick = { moveBoard(board, score, bestScore, "left") }, modifier = Modifier.height(56.dp), colors = ButtonDefaults.buttonColors(containerColor = ButtonContainerColor)) { Text("Left") }
                Button(onClick = { moveBoard(board, score, bestScore, "down") }, modifier = Modifier.height(56.dp), colors = ButtonDefaults.buttonColors(containerColor = ButtonContainerColor)) { Text("Down") }
                Button(onClick = { moveBoard(board, score, bestScore, "right") }, modifier = Modifier.height(56.dp), colors = ButtonDefaults.buttonColors(containerColor = ButtonContainerColor)) { Text("Right") }
            }
        }

        Spacer(Modifier.height(16.dp))

        Button(
            onClick = { board.fill(0); spawnTile(board); spawnTile(board); score.intValue = 0 },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ButtonContainerColor)
        ) {
            Text("New Game")
        }
    }
}

/**
 * Picks a uniformly random empty cell and sets it to 2 with probability 0.9, otherwise 4. On a
 * full board it changes nothing.
 */
internal fun spawnTile(board: SnapshotStateList<Int>) {
    val empty = board.indices.filter { board[it] == 0 }
    if (empty.isNotEmpty()) {
        val idx = empty.random()
        board[idx] = if (Math.random() < 0.9) 2 else 4
    }
}

/**
 * Compacts a line of four toward index 0 and merges equal neighbours from index 0 onward, adding
 * each merged value to score. For example, [2,2,2,0] becomes [4,2,0,0] and adds 4, while [2,2,4,4]
 * becomes [4,8,0,0] and adds 12.
 */
private fun slideAndMerge(board: List<Int>, score: MutableIntState): MutableList<Int> {
    val filtered = board.filter { it != 0 }.toMutableList()
    val merged = mutableListOf<Int>()
    var i = 0
    while (i < filtered.size) {
        // Advancing by two after a merge stops the new tile from merging again in the same call,
        // so [4,4,8] gives [8,8], not 16.
        if (i + 1 < filtered.size && filtered[i] == filtered[i + 1]) {
            merged += filtered[i] * 2
            score.intValue += filtered[i] * 2
            i += 2
        } else {
            merged += filtered[i]; i++
        }
    }
    // Padding back to four entries keeps the fixed merged[0..3] writes in moveBoard in range.
    while (merged.size < 4) merged += 0
    return merged
}

internal fun moveBoard(board: SnapshotStateList<Int>, score: MutableIntState, bestScore: MutableIntState, direction: String) {
    // A plain copy of the board, compared after the move to see whether any tile moved or merged.
    val before = board.toList()
    when (direction) {
        "left" -> for (row in 0..15 step 4) {
            // For left, the line already starts at the left edge, so merged[0] goes back to the
            // first cell of the row.
            val line = listOf(board[row], board[row+1], board[row+2], board[row+3])
            val merged = slideAndMerge(line, score)
            board[row] = merged[0]; board[row+1] = merged[1]; board[row+2] = merged[2]; board[row+3] = merged[3]
        }
        "right" -> for (row in 0..15 step 4) {
            // Right reverses the row so slideAndMerge still compacts toward index 0. For example,
            // cells [2,2,4,0] are read as [0,4,2,2], merged to [4,4,0,0], and written back as
            // [0,0,4,4].
            val line = listOf(board[row+3], board[row+2], board[row+1], board[row])
            val merged = slideAndMerge(line, score)
            board[row+3] = merged[0]; board[row+2] = merged[1]; board[row+1] = merged[2]; board[row] = merged[3]
        }
        "up" -> for (col in 0..3) {
            // Columns use a stride of 4, so column 1 is cells 1, 5, 9 and 13, read top to bottom
            // for up.
            val line = listOf(board[col], board[col+4], board[col+8], board[col+12])
            val merged = slideAndMerge(line, score)
            board[col] = merged[0]; board[col+4] = merged[1]; board[col+8] = merged[2]; board[col+12] = merged[3]
        }
        "down" -> for (col in 0..3) {
            // Down reads the column bottom to top, so merged tiles settle in the bottom row, cells
            // 12 to 15.
            val line = listOf(board[col+12], board[col+8], board[col+4], board[col])
            val merged = slideAndMerge(line, score)
            board[col+12] = merged[0]; board[col+8] = merged[1]; board[col+4] = merged[2]; board[col] = merged[3]
        }
    }
    // A tile is spawned only when at least one tile moved or merged.
    if (board.toList() != before) spawnTile(board)
    // The best score is checked after every move. Score has already been raised inside
    // slideAndMerge, so merges in all four lines count before this comparison.
    if (score.intValue > bestScore.intValue) bestScore.intValue = score.intValue
}
