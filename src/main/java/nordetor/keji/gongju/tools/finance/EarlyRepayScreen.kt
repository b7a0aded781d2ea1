/*
 * Calculates the effect of repaying a loan early from four text inputs. Remembered strings hold
 * the loan amount, loan years, annual rate, repayment year and result. A remembered
 * EarlyRepayCalculation receives all five states. The result card shows only once the result is
 * nonempty.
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
 * 提前还款: the loan, its term and rate, and after how many years it is paid off early.
 */
@Composable
fun EarlyRepayScreen() {
    val loanAmount = remember { mutableStateOf("") }
    val loanYears = remember { mutableStateOf("") }
    val annualRate = remember { mutableStateOf("") }
    val repayYears = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            // EarlyRepayInputs(...) returns a value that is then called with the Card's
            // ColumnScope as its argument.
            EarlyRepayInputs(loanAmount, loanYears, annualRate, repayYears)(this)
        }
        Button(
            onClick = remember { EarlyRepayCalculation(loanAmount, loanYears, annualRate, repayYears, result) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("计算")
        }
        // Until the result has text, the result card is omitted from the layout.
        if (result.value.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth()) { EarlyRepayResult(result)(this) }
        }
    }
}
