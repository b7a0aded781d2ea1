/*
 * Draws the puzzle card's header: the move count from the shared counter and, only while the win
 * flag is true, a congratulation line beneath it. It only reads the two states, so it redraws
 * whenever a move or a shuffle changes them.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette.Primary

@Composable
internal fun ColumnScope.Puzzle15ScreenColumnContent(movesAnchor: MutableIntState, isWon: MutableState<Boolean>) {
  Column(
      modifier = Modifier.fillMaxWidth().padding(12.dp),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text("步数: ${movesAnchor.intValue}", fontSize = 24.sp, fontWeight= FontWeight.Bold, color = Primary)
    if (isWon.value) {
      Text("🎉 恭喜完成！", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Primary)
    }
  }
}
