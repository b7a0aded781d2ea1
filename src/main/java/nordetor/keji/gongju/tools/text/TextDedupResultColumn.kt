/*
 * Lays out the result card with a bold heading that includes the removed count, the deduplicated
 * text and a copy button. Because this composable reads both states, the card recomposes whenever
 * a count action updates them.
 */
package nordetor.keji.gongju.tools.text

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Content of the result card: removed count, deduplicated text and a copy button.
@Composable
internal fun ColumnScope.TextDedupResultColumn(context: Context, countState: MutableState<Int>, resultState: MutableState<String>) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = "去重结果 (删除 " + countState.value + " 项)",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = resultState.value, style = MaterialTheme.typography.bodyMedium)
        // A new TextDedupCopyAction is built on each recomposition, but it reads resultState only
        // when clicked, so it copies whatever result is current at that moment.
        Button(
            onClick = TextDedupCopyAction(context, resultState),
            modifier = Modifier.padding(top = 8.dp)
        ) {
            Text("复制结果")
        }
    }
}
