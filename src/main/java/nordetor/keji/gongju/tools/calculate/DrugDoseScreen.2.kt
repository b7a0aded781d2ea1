/*
 * Builds a scrollable dose form from four remembered text states: name, weight and hours go to the
 * input card content and, with result, to the click handler. The result card is composed only when
 * result holds text, so the screen opens with just the form and the button.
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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.ColorPalette

@Composable
fun DrugDoseScreen() {
    val name = remember { mutableStateOf("") }
    val weight = remember { mutableStateOf("") }
    // The hours field starts at "1", while the other fields start empty.
    val hours = remember { mutableStateOf("1") }
    // Starts empty, which keeps the result card hidden until something writes text here.
    val result = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
            DrugDoseScreenCardContent(name, weight, hours)
        }
        Spacer(Modifier.height(12.dp))
        // Without keys, remember builds the handler once for this screen's lifetime, and it keeps
        // the same remembered state objects on every recomposition.
        Button(onClick = remember { DrugDoseScreenClick(name, weight, hours, result) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)) {
            DrugDoseComposables.DrugDoseLambda4()
        }
        Spacer(Modifier.height(12.dp))
        // Reading result.value here subscribes the column to it, so writing a non-empty value
        // recomposes and shows the card.
        if (result.value.isNotEmpty()) {
            Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
                CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
                DrugDoseScreenResult(result)
            }
        }
    }
}
