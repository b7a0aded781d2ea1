/*
 * Renders the calculation output under a bold heading, again as a ColumnScope lambda for a
 * container's content slot. Because result.value is read inside the composition, the text redraws
 * whenever a calculation writes a new summary.
 */
package nordetor.keji.gongju.tools.finance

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

// Card content showing the calculation result
internal fun MortgageResultContent(
    result: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            "计算结果",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The summary keeps its line breaks, so each figure appears on its own line. An empty
        // state shows just the heading.
        Text(
            result.value,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
