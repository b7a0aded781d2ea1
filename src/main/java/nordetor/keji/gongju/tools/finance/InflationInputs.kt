/*
 * Renders three full-width outlined text fields, each bound to its own MutableState, so every
 * keystroke stores the raw string. InflationCalculation takes the same states as read-only State
 * and parses them. No filtering or validation happens here, so letters or blanks are kept as typed
 * and only rejected when parsed.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 通货膨胀工具的输入表单区域。
 */
@Composable
fun ColumnScope.InflationInputs(
    amount: MutableState<String>,
    inflationRate: MutableState<String>,
    years: MutableState<String>
) {
    // The 16dp padding frames the fields, and they stack from the top with their start edges
    // aligned.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field shows amount.value and writes each change back, so the text on screen always
        // matches the state.
        OutlinedTextField(
            value = amount.value,
            onValueChange = { amount.value = it },
            label = { Text("当前金额 (元)") },
            modifier = Modifier.fillMaxWidth()
        )
        // 8dp gaps separate the three fields.
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = inflationRate.value,
            onValueChange = { inflationRate.value = it },
            label = { Text("年通胀率 (%)") },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        // InflationCalculation reads this value with toIntOrNull, so it must be a whole number to
        // give a result.
        OutlinedTextField(
            value = years.value,
            onValueChange = { years.value = it },
            label = { Text("年数 (年)") },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
