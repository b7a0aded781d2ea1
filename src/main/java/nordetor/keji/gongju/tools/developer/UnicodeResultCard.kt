/*
 * Draws the result area as a padded column: a bold title, the current output text and a copy
 * button, separated by 8 dp spacers. Output is only shown here and never changed. Copying goes
 * through CopyOutputAction, which gets the same context and output state. Like the input card, it
 * is a ColumnScope extension operator and needs a ColumnScope receiver.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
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

// 元素：标签、输出文本、复制按钮。
internal class UnicodeResultCard(
    private val context: Context,
    private val output: MutableState<String>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text("结果", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            // Reading output.value here makes this text recompose whenever the result changes.
            Text(output.value, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(8.dp))
            // A fresh CopyOutputAction is built on each recomposition, and it reads output only
            // when clicked.
            Button(
                onClick = CopyOutputAction(context, output),
                content = { Text("复制") },
            )
        }
    }
}
