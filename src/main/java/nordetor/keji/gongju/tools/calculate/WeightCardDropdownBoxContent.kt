/*
 * Renders a material picker inside an exposed dropdown menu box. A read-only text field shows the
 * selected material and its density, and a menu below it lists every material. The selected index
 * and the expanded flag are shared state passed in from outside, so picking an item writes the new
 * index and closes the menu.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import unnamed.MaterialItem

class WeightCardDropdownBoxContent(
    private val selectedMaterial: MutableIntState,
    private val expanded: MutableState<Boolean>,
    private val materials: List<MaterialItem>
) {
    /**
     * Must run inside an ExposedDropdownMenuBox content block, because both menuAnchor and the
     * menu come from its scope. selectedMaterial must be a valid index into materials, or the
     * lookup throws.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke(scope: ExposedDropdownMenuBoxScope) {
        (materials[selectedMaterial.intValue].name +
                " (${materials[selectedMaterial.intValue].density} kg/m³)").let { selectedText ->
            OutlinedTextField(
                value = selectedText,
                onValueChange = {},
                modifier = with(scope) { Modifier.fillMaxWidth().menuAnchor() },
                readOnly = true,
                label = ComposableSingletons.weightCardLabel,
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
                }
            )
            // Each item's onClick stores that item's position as the new index and collapses the
            // menu. Dismissing the menu by tapping outside only collapses it, so the selection
            // stays.
            scope.ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                content = {
                    materials.forEachIndexed { index, material ->
                        DropdownMenuItem(
                            text = { Text("${material.name} - ${material.density} kg/m³") },
                            onClick = {
                                selectedMaterial.intValue = index
                                expanded.value = false
                            }
                        )
                    }
                }
            )
        }
    }
}
