/*
 * Shows a bold heading above the text held in the result state. CalculateTax fills that state with
 * either the formatted summary or the no-tax message. Because resultState.value is read during
 * composition, this column recomposes whenever the state is replaced.
 */
package nordetor.keji.gongju.tools.calculate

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class TaxResultColumn(
    private val resultState: MutableState<String>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // 结果展示
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "计算结果",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The summary comes from trimMargin and contains line breaks, which this Text shows as
            // separate lines.
            Text(
                text = resultState.value,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
