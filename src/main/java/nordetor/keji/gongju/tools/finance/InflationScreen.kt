/*
 * Holds the inflation calculator's four text states and lays them out as a scrolling column: an
 * input card, a calculate button and, once there is text to show, a result card. The inputs, the
 * calculation and the result view are separate functions that share the same MutableState holders,
 * so the screen itself does no arithmetic.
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
 * 通胀计算器: an amount, a yearly inflation rate and years, then the purchasing power left.
 */
@Composable
fun InflationScreen() {
    val amount = remember { mutableStateOf("") }
    val inflationRate = remember { mutableStateOf("") }
    val years = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            InflationInputs(amount, inflationRate, years)
        }
        // InflationCalculation is called afresh on each click with the holders, rather than built
        // once as a handler as the loan and mortgage screens do.
        Button(
            onClick = { InflationCalculation(amount, inflationRate, years, result) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("计算")
        }
        if (result.value.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth()) {
                InflationResult(result)
            }
        }
    }
}
