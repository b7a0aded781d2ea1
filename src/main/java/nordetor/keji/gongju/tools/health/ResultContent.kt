/*
 * Shows a bold heading above the text held in the shared result state, which CalculateBmr fills
 * with its summary.
 */
package nordetor.keji.gongju.tools.health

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
 * 结果显示区域
 */
class ResultContent(
    private val result: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "计算结果",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Reading result.value here makes this text recompose whenever the calculation writes
            // a new summary, and its line breaks are displayed unchanged.
            Text(
                text = result.value,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
