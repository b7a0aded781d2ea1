/*
 * Lays out the loan calculator: a text amount, two float states for the rate and the term, a
 * calculate button, and a result card that appears once the result text is non-empty. The amount
 * and the rate and years sit in separate cards, and all four holders go to ComputeAction, which
 * supplies the click handler.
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
 * 贷款计算器: the amount, rate and years sliders, and the equal-instalment repayment.
 */
@Composable
fun LoanCalcScreen() {
    val amount = remember { mutableStateOf("") }
    // Starts at the mortgage calculator's defaults: 4.9% over 30 years.
    val annualRate = remember { mutableStateOf(4.9f) }
    val years = remember { mutableStateOf(30f) }
    val result = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            AmountFieldContent(amount)
        }
        Card(modifier = Modifier.fillMaxWidth()) {
            RateAndYearsContent(annualRate, years)
        }
        // ComputeAction returns the handler itself, and remember builds it only once. That is
        // enough because it is given the state holders, whose later values it can still read, not
        // a snapshot of them.
        Button(
            onClick = remember { ComputeAction(amount, annualRate, years, result) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("计算")
        }
        if (result.value.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth()) {
                ResultContent(result)
            }
        }
    }
}
