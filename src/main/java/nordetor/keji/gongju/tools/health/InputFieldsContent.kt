/*
 * Draws four full-width outlined text fields, spaced 8 dp apart, each bound two-way to one of the
 * shared states that CalculateBmr later parses, so typing updates those states directly and
 * triggers recomposition.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 输入字段区域
 */
class InputFieldsContent(
    private val gender: MutableState<String>,
    private val age: MutableState<String>,
    private val weight: MutableState<String>,
    private val height: MutableState<String>
) {
    /**
     * Each keystroke writes the raw text back into its state without filtering, so values are
     * checked only when the calculation parses them.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Gender is free text: only an exact match of "男" selects the first formula, so any
            // other entry, including a blank one, uses the second.
            OutlinedTextField(
                value = gender.value,
                onValueChange = { gender.value = it },
                label = { Text("性别 (男/女)") },
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Age must parse as a whole number, while weight and height may hold decimals;
            // otherwise the calculation skips its update.
            OutlinedTextField(
                value = age.value,
                onValueChange = { age.value = it },
                label = { Text("年龄") },
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(8.dp))

            OutlinedTextField(
                value = weight.value,
                onValueChange = { weight.value = it },
                label = { Text("体重 (kg)") },
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(8.dp))

            OutlinedTextField(
                value = height.value,
                onValueChange = { height.value = it },
                label = { Text("身高 (cm)") },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
