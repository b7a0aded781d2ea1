/*
 * Renders a padded, full-width, single-line outlined text field bound to the loan amount state.
 * Each keystroke is stored as raw text, and ComputeAction parses it later.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.AmountFieldContent(
amount: MutableState<String>
) {
Column(
modifier = Modifier.padding(16.dp),
verticalArrangement = Arrangement.Top
) {
OutlinedTextField(
value = amount.value,
onValueChange = remember { AmountChangeHandler(amount) },
modifier = Modifier.fillMaxWidth(),
label = { Text("贷款金额 (元)") },
singleLine = true
)
}
}
