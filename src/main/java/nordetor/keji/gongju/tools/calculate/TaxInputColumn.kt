/*
 * Draws the editable inputs for the tax calculation: a short note and two full-width outlined text
 * fields bound to the income and deduction states. Each edit writes the raw text straight into the
 * shared state, and CalculateTax parses it later; nothing here validates or filters input. The
 * scope argument is not used, and the content sits in its own padded Column.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TaxInputColumn(
    private val incomeState: MutableState<String>,
    private val deductionsState: MutableState<String>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "按中国个人所得税法计算",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(12.dp))
            OutlinedTextField(
                value = incomeState.value,
                onValueChange = { incomeState.value = it },
                label = { Text("0") },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = deductionsState.value,
                onValueChange = { deductionsState.value = it },
                label = { Text("5000") },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
