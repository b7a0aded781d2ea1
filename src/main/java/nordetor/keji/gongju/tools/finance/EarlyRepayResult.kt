/*
 * Shows a bold heading above the current result text inside a padded column. Because the text is
 * read from a MutableState, writing a new string to that state, as EarlyRepayCalculation does,
 * redraws it.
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

internal class EarlyRepayResult(
    private val result: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text("计算结果", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            // The string is shown as given, keeping its line breaks. Before any calculation it
            // shows the state's initial value.
            Text(result.value, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
