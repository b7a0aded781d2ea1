/*
 * Computes compound interest from text fields. Five remembered strings hold principal, annual
 * rate, years, compounding count and result. The button passes all of them to
 * calculateCompoundInterest, which is expected to write the result. The result card shows only
 * while the result string is nonempty, so the card is absent until a calculation stores text.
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
 * 复利计算器: the fields, a button running calculateCompoundInterest, and the result once there is one.
 */
@Composable
fun CompoundInterestScreen() {
    val principal = remember { mutableStateOf("") }
    val annualRate = remember { mutableStateOf("") }
    val years = remember { mutableStateOf("") }
    // The compounding count defaults to "12"; the other inputs start empty.
    val compoundPer = remember { mutableStateOf("12") }
    val result = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            // CompoundInterestFields receives the four input states but not the result.
            CompoundInterestFields(principal, annualRate, years, compoundPer)
        }
        Button(
            onClick = { calculateCompoundInterest(principal, annualRate, years, compoundPer, result) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("计算")
        }
        // An empty result keeps the card out of the layout.
        if (result.value.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth()) {
                CompoundInterestResult(result)
            }
        }
    }
}
