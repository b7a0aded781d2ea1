/*
 * Computes a weight from three dimension text states and the selected material's density, writing
 * it into resultWeight as a four-decimal string.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import unnamed.MaterialItem

internal class WeightCardCalculate(
    private val materials: List<MaterialItem>,
    private val length: MutableState<String>,
    private val width: MutableState<String>,
    private val thickness: MutableState<String>,
    private val selectedMaterial: MutableIntState,
    private val resultWeight: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // A field that isn't a number ends the call early, so resultWeight keeps its previous
        // value.
        val l = length.value.toDoubleOrNull() ?: return
        val w = width.value.toDoubleOrNull() ?: return
        val t = thickness.value.toDoubleOrNull() ?: return
        // Each dimension is divided by 1000 before multiplying by the density (kg/m³).
        val weight = t / 1000.0 * (w / 1000.0 * (l / 1000.0)) * materials[selectedMaterial.intValue].density
        // For example, 1000, 1000 and 1 with density 7850 give 1·1·0.001·7850 = 7.85, shown as
        // "7.8500".
        resultWeight.value = "%.4f".format(weight)
    }
}
