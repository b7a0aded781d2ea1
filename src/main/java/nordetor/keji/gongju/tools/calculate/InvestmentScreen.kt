/*
 * Takes the principal, monthly deposit, annual rate and years as text in remembered state. When
 * the button is pressed, it passes them with the result holder to CalculateOnClickLambda, which
 * writes the result string, and a second card shows that string when it is non-empty. Unlike the
 * other calculator screens, InvestmentInputFields and ResultColumn are composables called directly
 * inside the card, not lambdas invoked with its ColumnScope. InvestmentLabels provides the four
 * field labels.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

@Composable
fun InvestmentScreen() {
    // All four inputs start empty, and none of them is parsed on this screen.
    val principal = remember { mutableStateOf("") }
    val monthlyDeposit = remember { mutableStateOf("") }
    val annualRate = remember { mutableStateOf("") }
    val years = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
            InvestmentInputFields(principal, monthlyDeposit, annualRate, years)
        }
        Spacer(Modifier.height(12.dp))
        // Remembered once. The handler holds the four input states and the result state, so it
        // reads the current text at the moment of the press, and its writes recompose this screen.
        Button(onClick = remember { CalculateOnClickLambda(principal, monthlyDeposit, annualRate, years, result) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)) {
            Text("计算")
        }
        Spacer(Modifier.height(12.dp))
        // A non-empty result string is the only condition for showing the result card.
        if (result.value.isNotEmpty()) {
            Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
                CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
                ResultColumn(result)
            }
        }
    }
}

/** Labels of the four fields in InvestmentInputFields. */
object InvestmentLabels {
    /**
     * Single lambda instances, so the fields get the same label object on every recomposition.
     */
    val principal: @Composable () -> Unit = { Text("本金 (元)") }
    val monthlyDeposit: @Composable () -> Unit = { Text("每月定投 (元)") }
    val annualRate: @Composable () -> Unit = { Text("年化收益率 (%)") }
    val years: @Composable () -> Unit = { Text("投资年限 (年)") }
}
