/*
 * Holds seven body measures as text in remembered state and lets BodyFatInputsContent edit them.
 * When the button is pressed, it hands them to BodyFatCalculateClick, which fills the result
 * string, and a second card shows that string when it is non-empty. Every input, gender included,
 * is free text, and no value is parsed or checked on this screen. BodyFatFieldLabels supplies the
 * field labels as shared composable lambdas.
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
fun BodyFatScreen() {
    // Gender is text whose label asks for 男 or 女, and it starts empty, unlike BmrScreen's preset
    // "male".
    val gender = remember { mutableStateOf("") }
    val age = remember { mutableStateOf("") }
    val weight = remember { mutableStateOf("") }
    val height = remember { mutableStateOf("") }
    val neck = remember { mutableStateOf("") }
    val waist = remember { mutableStateOf("") }
    val hip = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
            BodyFatInputsContent(gender, age, weight, height, neck, waist, hip)(this)
        }
        Spacer(Modifier.height(12.dp))
        // The handler takes the states in its own order (weight, height, age, neck, waist, gender,
        // hip), not the card's order. Swapping two MutableState<String> arguments still compiles,
        // so keep this order matched to the handler's parameters.
        Button(onClick = remember { BodyFatCalculateClick(weight, height, age, neck, waist, gender, hip, result) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)) {
            Text("计算")
        }
        Spacer(Modifier.height(12.dp))
        // The result card appears only after the handler stores a non-empty string.
        if (result.value.isNotEmpty()) {
            Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
                CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
                BodyFatResultContent(result)(this)
            }
        }
    }
}

/** Labels of the seven fields in BodyFatInputsContent, in their order. */
internal object BodyFatFieldLabels {
    /**
     * Each label is a single lambda instance, so the fields receive the same object on every
     * recomposition.
     */
    val gender: @Composable () -> Unit = { Text("性别 (男/女)") }
    val age: @Composable () -> Unit = { Text("年龄") }
    val weight: @Composable () -> Unit = { Text("体重 (kg)") }
    val height: @Composable () -> Unit = { Text("身高 (cm)") }
    val neck: @Composable () -> Unit = { Text("颈围 (cm)") }
    val waist: @Composable () -> Unit = { Text("腰围 (cm)") }
    val hip: @Composable () -> Unit = { Text("臀围 (cm)") }
}
