/*
 * Renders the input half of the random-number screen, with two text fields that edit the min and
 * max strings and two buttons that step the count. The class only holds state objects passed in
 * from the screen. Each handler writes straight into them, so the screen recomposes and the
 * generate handler later reads the same values. The fields store text unparsed, so any typed
 * string is kept here and is only interpreted when numbers are generated.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class RandomNumberInputCard(
    private val count: MutableIntState,
    private val min: MutableState<String>,
    private val max: MutableState<String>,
) {

    @Composable
fun ColumnScope.Content() {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // remember without keys keeps the first handler instance across recompositions, and
            // that instance stays bound to the min state object it first received.
            OutlinedTextField(
                value = min.value,
                onValueChange = remember { RandomNumberMinChange(min) },
                label = { Text("最小值") },
                modifier = Modifier.weight(1f),
                singleLine = true
            )
            OutlinedTextField(
                value = max.value,
                onValueChange = remember { RandomNumberMaxChange(max) },
                label = { Text("最大值") },
                modifier = Modifier.weight(1f),
                singleLine = true
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Reading count.intValue during composition makes each press of the step buttons
            // redraw this label.
            Text("生成数量: ${count.intValue}", style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.width(8.dp))
            // Minus stops at 1 and plus at 20, so a count starting at 5 stays within 1..20.
            Button(
                onClick = remember { RandomNumberCountDecrease(count) },
                modifier = Modifier.height(36.dp),
                contentPadding = PaddingValues(horizontal = 12.dp)
            ) { Text("-") }
            Spacer(modifier = Modifier.width(8.dp))
            Button(
                onClick = remember { RandomNumberCountIncrease(count) },
                modifier = Modifier.height(36.dp),
                contentPadding = PaddingValues(horizontal = 12.dp)
            ) { Text("+") }
        }
    }
}
}
