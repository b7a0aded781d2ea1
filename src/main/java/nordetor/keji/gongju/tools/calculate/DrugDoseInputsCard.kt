/*
 * Lays out a warning line and three full-width text fields. Each field is bound two-way to one
 * MutableState<String> owned by the caller, so typed text is stored raw with no filtering and is
 * only parsed later, when the calculate action runs. Labels come from DrugDoseLabels. The
 * ColumnScope receiver means it can only be called inside a column-like scope such as Card
 * content, though the body still places its own padded Column.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 药品剂量输入卡片组件
 */
@Composable
fun ColumnScope.DrugDoseInputsCard(
    weight: MutableState<String>,
    dosePerKg: MutableState<String>,
    frequency: MutableState<String>
) {
    // This padding adds to the screen's outer 16.dp padding, because the card sits inside that
    // outer Column.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The warning repeats the disclaimer that the calculate action appends to its result, so
        // it is visible before any calculation has run.
        Text(
            text = "⚠️ 仅供参考，用药请遵医嘱",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.error
        )
        Spacer(modifier = Modifier.height(12.dp))
        
        // 体重输入
        OutlinedTextField(
            value = weight.value,
            onValueChange = {
                weight.value = it
            },
            modifier = Modifier.fillMaxWidth(),
            label = DrugDoseLabels.weightLabel
        )
        Spacer(modifier = Modifier.height(8.dp))
        
        // 每公斤剂量输入
        OutlinedTextField(
            value = dosePerKg.value,
            onValueChange = {
                dosePerKg.value = it
            },
            modifier = Modifier.fillMaxWidth(),
            label = DrugDoseLabels.dosePerKgLabel
        )
        Spacer(modifier = Modifier.height(8.dp))
        
        // 给药频次输入
        OutlinedTextField(
            value = frequency.value,
            onValueChange = {
                frequency.value = it
            },
            modifier = Modifier.fillMaxWidth(),
            label = DrugDoseLabels.frequencyLabel
        )
    }
}
