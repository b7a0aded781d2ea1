/*
 * Lays out the BMR calculator: four text inputs for gender, age, weight and height, a calculate
 * button, and a result card once the result text is non-empty. InputFieldsContent and
 * ResultContent return content lambdas that are invoked right away with the Card's column scope.
 * CalculateBmr returns the click handler.
 */
package nordetor.keji.gongju.tools.health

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
 * BMR基础代谢: gender, age, weight and height, then the daily BMR and calorie targets.
 */
@Composable
fun BmrCalculatorScreen() {
    val gender = remember { mutableStateOf("") }
    val age = remember { mutableStateOf("") }
    val weight = remember { mutableStateOf("") }
    val height = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) { InputFieldsContent(gender, age, weight, height)(this) }
        // The handler is built once. CalculateBmr takes age, weight, height and then gender, an
        // order unlike the input call above, and all are string states, so a swap would still
        // compile.
        Button(
            onClick = remember { CalculateBmr(age, weight, height, gender, result) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("计算")
        }
        if (result.value.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth()) { ResultContent(result)(this) }
        }
    }
}
