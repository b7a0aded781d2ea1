/*
 * Owns the four text states and hands them to the input card, the calculate button and the result
 * card, which all share the same state objects. Data flows from the typed fields through the
 * action into result and back to the display.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 药品剂量计算器主页面
 */
@Composable
fun DrugDoseScreen() {
    // remember keeps these states across recompositions; they start empty, so the action returns
    // early until the fields hold numbers.
    val weight = remember { mutableStateOf("") }
    val dosePerKg = remember { mutableStateOf("") }
    val frequency = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }

    Column(modifier = Modifier.padding(16.dp)) {
        Card(modifier = Modifier.fillMaxWidth()) {
            DrugDoseInputsCard(weight, dosePerKg, frequency)
        }

        Button(
            onClick = DrugDoseCalculateAction(weight, dosePerKg, frequency, result),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = "计算")
        }

        Card(modifier = Modifier.fillMaxWidth()) {
            DrugDoseResultCard(result)
        }
    }
}

/** Labels of the three input fields in DrugDoseInputsCard. */
object DrugDoseLabels {
    /**
     * Each label is a composable lambda passed as the label slot of OutlinedTextField.
     */
    val weightLabel: @Composable () -> Unit = { Text("体重 (kg)") }
    val dosePerKgLabel: @Composable () -> Unit = { Text("每公斤剂量 (mg/kg)") }
    val frequencyLabel: @Composable () -> Unit = { Text("每日次数") }
}
