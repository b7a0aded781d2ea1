/*
 * Keeps the amount, the two chosen currencies and the output in remembered state, and reruns
 * convertValue after every change: typing, picking either currency, or swapping them. convertValue
 * receives the state objects and writes the converted text into output, which the read-only lower
 * field shows. Below the card, the rate for one unit is computed straight from the two table
 * factors on each recomposition, without going through convertValue.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ConversionUnit

/** The rate table shipped with the app: yuan (CNY) per one unit of each currency. */
internal val currencyRates = listOf(
    ConversionUnit("人民币", "CNY", 1.0),
    ConversionUnit("美元", "USD", 7.1),
    ConversionUnit("欧元", "EUR", 7.8),
    ConversionUnit("英镑", "GBP", 9.2),
    ConversionUnit("日元", "JPY", 0.047),
    ConversionUnit("港币", "HKD", 0.91),
    ConversionUnit("新台币", "TWD", 0.22),
    ConversionUnit("韩元", "KRW", 0.0051),
    ConversionUnit("澳元", "AUD", 4.65),
    ConversionUnit("加元", "CAD", 5.1),
    ConversionUnit("新加坡元", "SGD", 5.4),
    ConversionUnit("瑞士法郎", "CHF", 8.6),
    ConversionUnit("泰铢", "THB", 0.2),
    ConversionUnit("卢布", "RUB", 0.088)
)

/** Converts an amount between two currencies of [currencyRates], live as the user types. */
@Composable
fun CurrencyConverterScreen() {
    // A fixed category string that is passed to convertValue unchanged; nothing on this screen
    // changes it.
    val category = remember { mutableStateOf("汇率") }
    // Starts as USD converting to CNY, which are entries 1 and 0 of currencyRates.
    val fromUnit = remember { mutableStateOf(currencyRates[1]) }
    val toUnit = remember { mutableStateOf(currencyRates[0]) }
    val input = remember { mutableStateOf("") }
    val output = remember { mutableStateOf("") }
    // This lambda is rebuilt on each recomposition, but it reads the states when it is called, so
    // it uses the values the calling handler has just set.
    val convert = { convertValue(input, category, fromUnit, toUnit, output) }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The state is written before convert() runs, so the conversion sees the new text
                // or unit.
                UnitInput("金额", fromUnit.value, input.value, { input.value = it; convert() }, currencyRates,
                    { fromUnit.value = it; convert() })
                // Swaps the two units through a temporary, then converts again so the output
                // matches the new direction.
                IconButton(onClick = {
                    val temp = fromUnit.value
                    fromUnit.value = toUnit.value
                    toUnit.value = temp
                    convert()
                }) { Icon(Icons.Default.SwapVert, contentDescription = "交换币种") }
                // Read-only, with a change handler that does nothing, so output is written only by
                // convertValue.
                UnitInput("换算结果", toUnit.value, output.value, {}, currencyRates,
                    { toUnit.value = it; convert() }, readOnly = true)
            }
        }
        Spacer(Modifier.height(12.dp))
        // The table holds yuan per unit, so dividing the from factor by the to factor gives target
        // units per source unit. For example, USD to CNY is 7.1 / 1.0 = 7.1000, and CNY to JPY is
        // 1.0 / 0.047 = 21.2766.
        val rate = fromUnit.value.factor / toUnit.value.factor
        Text("1 ${fromUnit.value.symbol} = ${"%.4f".format(rate)} ${toUnit.value.symbol}",
            style = MaterialTheme.typography.bodyMedium)
        Text("内置参考汇率，非实时行情，仅供参考", style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
