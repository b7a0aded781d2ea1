/*
 * Takes income and deductions as text and, when the button is pressed, passes them with the result
 * holder to CalculateTax, which writes the result string that a second card shows when it is
 * non-empty. TaxInputColumn and TaxResultColumn return content lambdas that run with each card's
 * ColumnScope as receiver, and they work on this screen's state objects.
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
fun TaxCalculatorScreen() {
    // Both inputs start empty and stay raw text here; nothing on this screen parses them.
    val income = remember { mutableStateOf("") }
    val deductions = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
            TaxInputColumn(income, deductions)(this)
        }
        Spacer(Modifier.height(12.dp))
        // The handler is remembered once and keeps the same state objects, so it reads the current
        // text at the moment of the press.
        Button(onClick = remember { CalculateTax(income, deductions, result) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)) {
            Text("计算")
        }
        Spacer(Modifier.height(12.dp))
        // The result card is composed only while the result string is non-empty.
        if (result.value.isNotEmpty()) {
            Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
                CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
                TaxResultColumn(result)(this)
            }
        }
    }
}
