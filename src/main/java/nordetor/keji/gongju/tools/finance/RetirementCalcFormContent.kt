/*
 * Shows an editable form of five labelled text fields stacked in a padded column, each bound both
 * ways to a MutableState<String> that the caller owns. Text is stored raw, with no filtering or
 * numeric keyboard. A value is checked only when RetirementCalcAction parses it, and text that
 * fails to parse there leaves the result unchanged.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Arrangement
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
 * The five holders match, in order and meaning, the inputs that RetirementCalcAction takes. This
 * function does not create or remember them, so they survive recomposition only if the caller
 * keeps them.
 */
@Composable
fun RetirementCalcFormContent(
    currentAge: MutableState<String>,
    retireAge: MutableState<String>,
    monthlySaving: MutableState<String>,
    annualReturn: MutableState<String>,
    monthlyExpense: MutableState<String>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The field displays the state and writes each edit back to it; without the assignment in
        // onValueChange, the shown text would never change.
        OutlinedTextField(
            value = currentAge.value,
            onValueChange = { currentAge.value = it },
            label = { Text("当前年龄") },
            modifier = Modifier.fillMaxWidth()
        )
        // The same 8 dp gap separates each pair of fields.
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = retireAge.value,
            onValueChange = { retireAge.value = it },
            label = { Text("退休年龄") },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = monthlySaving.value,
            onValueChange = { monthlySaving.value = it },
            label = { Text("每月定投金额") },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = annualReturn.value,
            onValueChange = { annualReturn.value = it },
            label = { Text("年化收益率(%)") },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = monthlyExpense.value,
            onValueChange = { monthlyExpense.value = it },
            label = { Text("退休后每月支出") },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
