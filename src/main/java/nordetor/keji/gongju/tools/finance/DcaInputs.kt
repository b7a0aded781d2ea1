/*
 * Renders three full-width outlined text fields, one each for the monthly amount, the expected
 * annual rate in percent and the term in years, stacked with 8 dp gaps.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each field writes every keystroke straight into the caller's MutableState. Nothing here filters
 * non-numeric text, so parsing is left to DcaCalculateAction.
 */
@Composable
fun DcaInputs(
    monthlyAmount: MutableState<String>,
    annualRate: MutableState<String>,
    years: MutableState<String>
) {
    Column(Modifier.padding(16.dp)) {
        // The amount and rate are later parsed as Double, so decimals are accepted.
        OutlinedTextField(
            value = monthlyAmount.value,
            onValueChange = { monthlyAmount.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("每月定投金额 (元)") }
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = annualRate.value,
            onValueChange = { annualRate.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("预期年化收益率 (%)") }
        )
        Spacer(Modifier.height(8.dp))
        // Years are later parsed as Int, so an entry like 2.5 makes the calculation return without
        // updating the result.
        OutlinedTextField(
            value = years.value,
            onValueChange = { years.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("定投期限 (年)") }
        )
    }
}
