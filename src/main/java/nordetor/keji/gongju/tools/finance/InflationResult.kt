/*
 * Shows a bold heading followed by whatever text the result state holds. It reads result.value
 * during composition, so it redraws whenever InflationCalculation or any other writer replaces
 * that string.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 通货膨胀工具的结果展示区域。
 */
@Composable
fun ColumnScope.InflationResult(result: MutableState<String>) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is fixed text and appears whatever result holds.
        Text(
            text = "计算结果",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The report keeps its line breaks, because Text renders each newline as a new line.
        Text(
            text = result.value,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
