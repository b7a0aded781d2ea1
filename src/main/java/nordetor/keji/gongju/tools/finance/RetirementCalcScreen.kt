/*
 * Lays out the retirement calculator: five text inputs in one card, a calculate button, and a
 * result card once the result text is non-empty. RetirementCalcFormContent draws the inputs and
 * RetirementCalcAction builds the click handler, both from the same holders.
 * RetirementCalcResultContent shows the text left in result.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 退休金计算器: ages, monthly saving, return and expense, then the fund and how long it lasts.
 */
@Composable
fun RetirementCalcScreen() {
    val currentAge = remember { mutableStateOf("") }
    val retireAge = remember { mutableStateOf("") }
    val monthlySaving = remember { mutableStateOf("") }
    val annualReturn = remember { mutableStateOf("") }
    val monthlyExpense = remember { mutableStateOf("") }
    // Empty until a calculation stores text, which keeps the result card out of the layout.
    val result = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            RetirementCalcFormContent(currentAge, retireAge, monthlySaving, annualReturn, monthlyExpense)
        }
        // remember creates the handler once. The argument order here must match
        // RetirementCalcAction's parameters: all five inputs are plain string states, so a swap
        // would still compile.
        Button(
            onClick = remember {
                RetirementCalcAction(currentAge, retireAge, monthlySaving, annualReturn, monthlyExpense, result)
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("计算")
        }
        if (result.value.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth()) {
                RetirementCalcResultContent(result)
            }
        }
    }
}
