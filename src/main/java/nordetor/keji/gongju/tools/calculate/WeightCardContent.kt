/*
 * Draws the plate weight card: a material dropdown, length, width and thickness fields, a result
 * block and a calculate button. All state comes in from the caller as Compose state holders, so
 * every edit made here is a state write that recomposes the card. The button hands the same
 * holders to WeightCardCalculate, which writes resultWeight. A non-empty resultWeight then makes
 * the result block show the weight alongside volumes worked out from the current field text. The
 * class is itself a composable lambda taking a ColumnScope, so it can be passed directly as card
 * content.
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import unnamed.MaterialItem

/**
 * Every constructor field is a state holder owned by the caller, and the class keeps no state of
 * its own. materials must not be empty and selectedMaterial must be a valid index into it, because
 * the dropdown anchor reads materials[selectedMaterial.intValue] with no bounds check.
 */
internal class WeightCardContent(
    private val expanded: MutableState<Boolean>,
    private val materials: List<MaterialItem>,
    private val selectedMaterial: MutableIntState,
    private val length: MutableState<String>,
    private val width: MutableState<String>,
    private val thickness: MutableState<String>,
    private val resultWeight: MutableState<String>,
) : @Composable (ColumnScope) -> Unit {
    /**
     * ExposedDropdownMenuBox and menuAnchor are experimental Material 3 APIs, so this opt-in is
     * needed to call them.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            EngineeringCalcComponents.showSectionTitle("⚖️ 重量计算 (板材)")
            Text(
                text = "选择材料",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // Taps on the anchor flip expanded through onExpandedChange; the menu closes again on
            // dismissal or when an item is chosen.
            ExposedDropdownMenuBox(
                expanded = expanded.value,
                onExpandedChange = { expanded.value = it }
            ) {
                // The field is read-only and only shows the chosen material's name; menuAnchor
                // positions the menu against it.
                OutlinedTextField(
                    value = materials[selectedMaterial.intValue].name,
                    onValueChange = {},
                    readOnly = true,
                    modifier = Modifier.menuAnchor().fillMaxWidth()
                )
                ExposedDropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false }
                ) {
                    // Each item stores its list index rather than the material, which is the form
                    // the anchor and WeightCardCalculate both read.
                    materials.forEachIndexed { index, material ->
                        DropdownMenuItem(
                            text = { Text(material.name) },
                            onClick = {
                                selectedMaterial.intValue = index
                                expanded.value = false
                            }
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The text is stored without validation; the decimal keyboard is only a hint, and
                // parsing happens later.
                OutlinedTextField(
                    value = length.value,
                    onValueChange = { length.value = it },

                    modifier = Modifier.weight(1.0f),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    label = ComposableSingletons.lengthLabel,
                )
                OutlinedTextField(
                    value = width.value,
                    onValueChange = { width.value = it },

                    modifier = Modifier.weight(1.0f),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    label = ComposableSingletons.widthLabel,
                )
            }
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            OutlinedTextField(
                value = thickness.value,
                onValueChange = { thickness.value = it },

                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                label = ComposableSingletons.thicknessLabel,
            )
            // The block stays hidden until a calculation writes a non-empty weight.
            if (resultWeight.value.length > 0) {
                // Empty or unparsable text counts as 0.0, and the volumes use the fields' current
                // text, not the text used for the last calculation.
                val len = length.value.toDoubleOrNull() ?: 0.0
                val wid = width.value.toDoubleOrNull() ?: 0.0
                val thk = thickness.value.toDoubleOrNull() ?: 0.0
                // Each size is converted from mm to m, so 1000 × 500 × 2 mm gives 1 × 0.5 × 0.002
                // = 0.001 m³.
                val vol = len / 1000.0 * (wid / 1000.0) * (thk / 1000.0)
                // Dividing mm³ by 1000 gives cm³; the same sizes give 1 000 000 / 1000 = 1000 cm³.
                val volCm3 = len * wid * thk / 1000.0
                val w = resultWeight.value
                EngineeringCalcComponents.showResultBlock(
                    listOf(
                        Triple("重量", w, "kg"),
                        Triple(
                            "重量",
                            String.format("%.2f", w.replace(',', '.').toDoubleOrNull()?.let { d -> d * 1000.0 }),
                            "g"
                        ),
                        Triple("体积", String.format("%.6f", vol), "m³"),
                        Triple("体积", String.format("%.2f", volCm3), "cm³")
                    )
                )
            }
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            // WeightCardCalculate gives the weight in kg from the sizes in mm and the density in
            // kg/m³; cm³ × density / 1000 would be right only for densities in g/cm³.
            TextButton(
                onClick = WeightCardCalculate(materials, length, width, thickness, selectedMaterial, resultWeight),
                modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletons.calculateButtonContent
            )
        }
    }
}
