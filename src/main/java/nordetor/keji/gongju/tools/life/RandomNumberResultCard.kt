/*
 * Shows the generated numbers as a numbered list, followed by a button that copies them. Results
 * are read during composition, so each new generation redraws the list. The same state goes to the
 * copy handler, which reads it only when clicked.
 */
package nordetor.keji.gongju.tools.life

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class RandomNumberResultCard(
    private val context: Context,
    private val results: MutableState<List<Int>>,
) {
    @Composable
fun ColumnScope.Content() {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        Text("生成结果", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.height(12.dp))
        // Numbering starts at 1, so results [8, 3] render as "1. 8" and "2. 3"; duplicate values
        // each get their own line.
        results.value.forEachIndexed { index, num ->
            Text(
                text = "${index + 1}. $num",
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(vertical = 4.dp)
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // A new handler object is built on every recomposition, unlike the remembered ones in the
        // input card. It reads results.value at click time, so it copies the latest list.
        OutlinedButton(onClick = RandomNumberCopy(context, results)) { Text("复制结果") }
    }
}
}
