/*
 * Lays out the mortgage calculator: five text inputs, all but the house price preset, a calculate
 * button, and a result card shown once the result text is non-empty. MortgageInputFields and
 * MortgageResultContent return the cards' content lambdas, which are passed straight in as Card's
 * content. MortgageCalculation returns the click handler that fills result.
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
 * 房贷计算器: house price and terms, then the commercial and provident-fund repayments.
 */
@Composable
fun MortgageScreen() {
    val housePrice = remember { mutableStateOf("") }
    // The same defaults MortgageCalculation falls back to for a blank field.
    val downPayment = remember { mutableStateOf("30") }
    val years = remember { mutableStateOf("30") }
    val commercialRate = remember { mutableStateOf("4.9") }
    val fundRate = remember { mutableStateOf("3.1") }
    val result = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // MortgageInputFields is called again on every recomposition of this screen to build the
        // content lambda.
        Card(
            modifier = Modifier.fillMaxWidth(),
            content = MortgageInputFields(housePrice, downPayment, years, commercialRate, fundRate)
        )
        // The handler is built once by remember and keeps the six holders it was given, so new
        // input reaches it through them without rebuilding.
        Button(
            onClick = remember {
                MortgageCalculation(housePrice, downPayment, years, commercialRate, fundRate, result)
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("计算")
        }
        if (result.value.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth(), content = MortgageResultContent(result))
        }
    }
}
