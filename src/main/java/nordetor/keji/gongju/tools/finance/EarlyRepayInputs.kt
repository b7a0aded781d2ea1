/*
 * Draws the four loan inputs as full-width outlined text fields, stacked in a padded column with 8
 * dp gaps. Each field is bound two-way to one MutableState: it displays the state's value, and
 * every keystroke writes the raw text back unfiltered, so recomposition shows the edit at once.
 * EarlyRepayCalculation parses text of this kind and skips any input it cannot read.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
 * Holds the caller's states rather than creating its own, so their values outlive this object and
 * any other code holding them sees each edit.
 */
internal class EarlyRepayInputs(
    private val loanAmount: MutableState<String>,
    private val loanYears: MutableState<String>,
    private val annualRate: MutableState<String>,
    private val repayYears: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            OutlinedTextField(
                value = loanAmount.value,
                onValueChange = { loanAmount.value = it },
                label = { Text("贷款金额(元)") },
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = loanYears.value,
                onValueChange = { loanYears.value = it },
                label = { Text("原贷款年限") },
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = annualRate.value,
                onValueChange = { annualRate.value = it },
                label = { Text("年利率(%)") },
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The calculation parses this field and the loan term as whole numbers, so text like
            // 2.5 makes it return without producing a result.
            OutlinedTextField(
                value = repayYears.value,
                onValueChange = { repayYears.value = it },
                label = { Text("还款年数") },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
