/*
 * Renders the BMR input form: two gender buttons, height and weight text fields, and an age
 * slider, all bound to states passed in by the caller. Each control reads its state for display
 * and writes back through a small remembered callback object. Edits recompose this form and are
 * seen by the calculation that parses the same states.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * The caller owns all four states: gender is compared with the literal strings "male" and
 * "female", and height and weight hold raw text.
 */
class BmrCardContentInput(
    private val gender: MutableState<String>,
    private val height: MutableState<String>,
    private val weight: MutableState<String>,
    private val age: MutableState<Float>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // remember keeps one action instance for each call site across recompositions,
                // instead of creating a new one every time.
                Button(
                    onClick = remember { BmrGenderMaleAction(gender) },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = if (gender.value == "male") ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant)
                ) { Text("男") }
                Button(
                    onClick = remember { BmrGenderFemaleAction(gender) },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = if (gender.value == "female") ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant)
                ) { Text("女") }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Text is stored without checks; non-numeric input is only caught later, when
            // BmrResultCalculation parses it.
            OutlinedTextField(value = height.value, onValueChange = remember { BmrHeightChange(height) }, modifier = Modifier.fillMaxWidth(), label = { Text("身高 (cm)") }, singleLine = true)
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(value = weight.value, onValueChange = remember { BmrWeightChange(weight) }, modifier = Modifier.fillMaxWidth(), label = { Text("体重 (kg)") }, singleLine = true)
            Spacer(modifier = Modifier.height(8.dp))
            // toInt truncates toward zero, so 34.8 shows as 34, the same whole age the calculation
            // uses.
            Text("年龄: ${age.value.toInt()} 岁")
            // The range runs from 10 to 100 with no steps, so the stored age is usually
            // fractional.
            Slider(value = age.value, onValueChange = remember { BmrAgeChange(age) }, valueRange = 10f..100f, colors = SliderDefaults.colors(thumbColor = ColorPalette.Primary, activeTrackColor = ColorPalette.Primary))
        }
    }
}
