/*
 * Builds the input form as a ColumnScope lambda, so a caller can drop it straight into a
 * container's content slot. Each of the five text fields shows one MutableState and writes every
 * keystroke back to it unchanged. Nothing is parsed or checked here, so non-numeric text is
 * accepted and is only dealt with when MortgageCalculation reads the same strings.
 */
package nordetor.keji.gongju.tools.finance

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

// Card content holding the input fields of the mortgage calculator
internal fun MortgageInputFields(
    housePrice: MutableState<String>,
    downPayment: MutableState<String>,
    years: MutableState<String>,
    commercialRate: MutableState<String>,
    fundRate: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        // The caption names the repayment method, equal monthly instalments, which is the only one
        // the calculation computes.
        Text(
            "等额本息还款",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.height(12.dp))
        OutlinedTextField(
            value = housePrice.value,
            onValueChange = { housePrice.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("房价 (元)") }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The down payment is entered as a percent such as 30, not 0.3, and a blank field counts
        // as 30.
        OutlinedTextField(
            value = downPayment.value,
            onValueChange = { downPayment.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("首付比例 (%)") }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The term must be a whole number of years. Text such as 20.5 fails integer parsing and
        // becomes 30.
        OutlinedTextField(
            value = years.value,
            onValueChange = { years.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("贷款年限 (年)") }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Both rates are annual percentages that the calculation divides by 1200 to get the
        // monthly rate. A blank field uses 4.9 here and 3.1 in the fund field below.
        OutlinedTextField(
            value = commercialRate.value,
            onValueChange = { commercialRate.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("商业贷款利率 (%)") }
        )
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = fundRate.value,
            onValueChange = { fundRate.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("公积金贷款利率 (%)") }
        )
    }
}
