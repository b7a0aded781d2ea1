/*
 * Converts a price between its tax-inclusive and tax-exclusive forms. VatScreen keeps the amount,
 * the rate in percent, a mode flag and the result text. Two buttons set the mode and the text
 * fields write their states. The calculate button hands all four holders to calculateVat, which
 * derives both prices and writes a four-line summary for the result card.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * 增值税计算: converts between the tax-inclusive and the tax-exclusive price at a rate.
 */
@Composable
fun VatScreen() {
    val amount = remember { mutableStateOf("") }
    // Preset to 13, meaning 13 percent; calculateVat divides it by 100.
    val rate = remember { mutableStateOf("13") }
    // true when the amount typed is the tax-inclusive price (含税价).
    val taxIncluded = remember { mutableStateOf(true) }
    val result = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A two-button switch: each pair gives the flag value a button sets and its
                    // label. The button whose value equals the current flag is drawn in the
                    // primary colour with white text.
                    listOf(true to "含税价", false to "不含税价").forEach { (included, label) ->
                        val selected = taxIncluded.value == included
                        Button(
                            onClick = { taxIncluded.value = included },
                            modifier = Modifier.weight(1f),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (selected) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant,
                                contentColor = if (selected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        ) { Text(label) }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The label follows the mode, so the same field is read as either the inclusive or
                // the exclusive price.
                OutlinedTextField(
                    value = amount.value,
                    onValueChange = { amount.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(if (taxIncluded.value) "含税价 (元)" else "不含税价 (元)") }
                )
                Spacer(modifier = Modifier.height(8.dp))
                OutlinedTextField(
                    value = rate.value,
                    onValueChange = { rate.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("税率 (%)") }
                )
            }
        }
        Button(onClick = { calculateVat(amount, rate, taxIncluded, result) }, modifier = Modifier.fillMaxWidth()) {
            Text("计算")
        }
        // The result card is left out until calculateVat has stored text for the first time.
        if (result.value.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("计算结果", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(result.value, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/**
 * 不含税价 = 含税价 / (1 + 税率). An amount or rate that does not parse leaves the result as it was.
 */
fun calculateVat(
    amount: MutableState<String>,
    rate: MutableState<String>,
    taxIncluded: MutableState<Boolean>,
    result: MutableState<String>
) {
    val value = amount.value.toDoubleOrNull() ?: return
    val r = rate.value.toDoubleOrNull() ?: return
    // Inclusive input is divided back out and exclusive input is used as is. With 113 at 13%
    // inclusive, net is 113 / 1.13 = 100; with 100 exclusive, net is 100 too.
    val net = if (taxIncluded.value) value / (1 + r / 100) else value
    // The gross is always rebuilt from net, so both modes print both prices: net 100 at 13% gives
    // 113 and a tax line of 13.00.
    val gross = net * (1 + r / 100)
    // trimMargin drops each line's indent up to the bar. %,.2f adds grouping and two decimals
    // following the device locale, so 1234.5 prints as 1,234.50 in an English locale.
    result.value = """
        |税率: ${"%.2f".format(r)}%
        |不含税价: ¥${"%,.2f".format(net)}
        |税额: ¥${"%,.2f".format(gross - net)}
        |含税价: ¥${"%,.2f".format(gross)}
    """.trimMargin()
}
