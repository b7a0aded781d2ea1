/*
 * Estimates daily energy use from one set of remembered state: the first card takes gender,
 * height, weight and age through BmrCardContentInput, the second picks one entry of
 * activityLevels, and the button turns these into one result string. Every holder is created here
 * and handed down, so the cards and the button work on the same state. Nothing is worked out while
 * typing, since the numbers change only when the button is pressed. The result card appears once
 * result is non-empty.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** Activity levels and their factors on the BMR. */
private val activityLevels = listOf(
    "久坐 (很少运动)" to 1.2,
    "轻度活动 (每周1-3天)" to 1.375,
    "中度活动 (每周3-5天)" to 1.55,
    "高度活动 (每周6-7天)" to 1.725,
    "极高活动 (体力劳动/每天训练)" to 1.9
)

/** TDEE: the BMR inputs of BmrCardContentInput times an activity factor. */
@Composable
fun TdeeCalculatorScreen() {
    // Any value other than "male" takes the second branch of the formula in the button.
    val gender = remember { mutableStateOf("male") }
    val height = remember { mutableStateOf("") }
    val weight = remember { mutableStateOf("") }
    // Kept as a float and cut to whole years when calculating, so 25.9 counts as 25.
    val age = remember { mutableFloatStateOf(25f) }
    // Index into activityLevels. It is only set from an index of forEachIndexed below, so the
    // lookup in the button stays in range.
    val level = remember { mutableIntStateOf(0) }
    val result = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
            // BmrCardContentInput is an object invoked with this card's ColumnScope. It gets the
            // holders themselves rather than their current text.
            BmrCardContentInput(gender, height, weight, age)(this)
        }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
            Column(Modifier.padding(16.dp)) {
                Text("活动水平", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                activityLevels.forEachIndexed { i, (name, _) ->
                    Row(Modifier.fillMaxWidth().selectable(level.intValue == i) { level.intValue = i },
                        verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = level.intValue == i, onClick = null,
                            colors = RadioButtonDefaults.colors(selectedColor = ColorPalette.Primary))
                        Text(name, Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp))
                    }
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = {
                // Height or weight that is no number leaves the previous result shown.
                val h = height.value.toDoubleOrNull() ?: return@Button
                val w = weight.value.toDoubleOrNull() ?: return@Button
                val a = age.floatValue.toInt()
                // Mifflin-St Jeor, as in BmrResultCalculation
                val bmr = if (gender.value == "male") h * 6.25 + 10 * w - a * 5 + 5 else h * 6.25 + 10 * w - a * 5 - 161
                val (name, factor) = activityLevels[level.intValue]
                result.value = "活动水平: $name\n基础代谢率 (BMR): ${"%.0f".format(bmr)} kcal\n" +
                    "每日总消耗 (TDEE): ${"%.0f".format(bmr * factor)} kcal"
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("计算") }
        Spacer(Modifier.height(12.dp))
        // Empty until the first press with numeric height and weight, so no empty card is drawn
        // before then.
        if (result.value.isNotEmpty()) {
            Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
                CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
                ResultColumn(result)
            }
        }
    }
}
