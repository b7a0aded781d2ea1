/*
 * Draws the result card as a bold heading, a small gap and the current report text, inside a
 * column padded by 16 dp.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 对比结果卡片的内容：标题和结果文本。
 */
internal class DiffResultCard(private val diffResult: MutableState<String>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "对比结果",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Reading diffResult.value during composition subscribes this card to that state, so
            // the text redraws on its own when DiffCompute assigns a new report to the same state
            // object.
            Text(
                text = diffResult.value,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
