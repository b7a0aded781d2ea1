/*
 * Computes the body mass index from a height in centimetres and a weight in kilograms and shows it
 * with its weight band. The band table is an ordered list searched from the top. The screen keeps
 * the two input texts and the last BMI, and the result card appears only while that BMI is above
 * zero.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The Chinese adult bands: upper bound (exclusive), name and colour. */
private val bmiBands = listOf(
    Triple(18.5, "偏瘦", Color(0xFF2196F3)),
    Triple(24.0, "正常", Color(0xFF4CAF50)),
    Triple(28.0, "超重", Color(0xFFFF9800)),
    Triple(Double.MAX_VALUE, "肥胖", Color(0xFFF44336))
)

/**
 * BMI计算器: weight (kg) divided by the square of height (m), with its band.
 */
@Composable
fun BmiScreen() {
    val height = remember { mutableStateOf("") }
    val weight = remember { mutableStateOf("") }
    // 0 until a calculation succeeds; text that does not parse leaves the last value.
    val bmi = remember { mutableDoubleStateOf(0.0) }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                OutlinedTextField(
                    value = height.value,
                    onValueChange = { height.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("身高 (cm)") }
                )
                Spacer(modifier = Modifier.height(8.dp))
                OutlinedTextField(
                    value = weight.value,
                    onValueChange = { weight.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("体重 (kg)") }
                )
            }
        }
        // Requiring both values to be positive keeps a zero height out of the divisor and a zero
        // or negative weight out of the result.
        Button(
            onClick = {
                val h = height.value.toDoubleOrNull()
                val w = weight.value.toDoubleOrNull()
                if (h != null && w != null && h > 0 && w > 0) {
                    // Height is turned from cm into m before squaring: 170 cm and 65 kg give 65 /
                    // (1.7 × 1.7) = 65 / 2.89 ≈ 22.49.
                    bmi.doubleValue = w / ((h / 100) * (h / 100))
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("计算")
        }
        // Only positive values are ever stored, so this hides the card exactly until the first
        // successful calculation.
        if (bmi.doubleValue > 0) {
            // The bands rise in order and each bound is exclusive, so the first bound above the
            // value gives its band. For example, 22.49 is below 24.0 and lands in 正常, while
            // exactly 24.0 goes to 超重. The last bound is Double.MAX_VALUE, so every finite BMI
            // finds a band and first does not throw.
            val band = bmiBands.first { bmi.doubleValue < it.first }
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Rounded to one decimal, so 22.49 is shown as 22.5, in the band's colour.
                    Text("%.1f".format(bmi.doubleValue), color = band.third, fontSize = 48.sp, fontWeight = FontWeight.Bold)
                    Text(band.second, color = band.third, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.height(8.dp))
                    // A fixed legend whose bounds repeat the ones in bmiBands; it must be changed
                    // along with them.
                    Text("偏瘦: < 18.5   正常: 18.5-24", style = MaterialTheme.typography.bodySmall)
                    Text("超重: 24-28   肥胖: ≥ 28", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
