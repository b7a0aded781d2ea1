/*
 * Renders four stacked, full-width text fields, each bound two-way to one of the caller's
 * MutableState strings, so whoever holds those states sees every keystroke. Values are kept as raw
 * strings, and nothing here filters or parses them, so non-numeric text reaches any code that
 * reads these states.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun InvestmentInputFields(
    principal: MutableState<String>,
    monthlyDeposit: MutableState<String>,
    annualRate: MutableState<String>,
    years: MutableState<String>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // Each change is written straight back to the state, which triggers recomposition with the
        // new value; without that write, the field would keep showing its old text.
        OutlinedTextField(
            value = principal.value,
            onValueChange = { principal.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = InvestmentLabels.principal
        )
        // Fixed 8 dp spacers separate the fields, because the Column's Top arrangement adds no
        // spacing of its own.
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = monthlyDeposit.value,
            onValueChange = { monthlyDeposit.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = InvestmentLabels.monthlyDeposit
        )
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = annualRate.value,
            onValueChange = { annualRate.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = InvestmentLabels.annualRate
        )
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = years.value,
            onValueChange = { years.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = InvestmentLabels.years
        )
    }
}
