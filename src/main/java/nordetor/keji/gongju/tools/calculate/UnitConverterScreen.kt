/*
 * Converts a number between two units of one category. The screen holds the category, both units,
 * the input text and the output text in remembered state. It hands the same holders to the
 * category card and to the from/to card. convertValue reads the current input, category and units
 * and writes either the formatted answer or an empty string into output. CategoryChip and
 * UnitInput are the smaller pieces a card can draw: a selectable chip, and a value field with a
 * unit picker.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.math.MathContext
import unnamed.ColorPalette
import unnamed.ConversionUnit
import unnamed.UnitCategories

@Composable
fun unitConverterScreen() {
    // The first key of UnitCategories.categories is the starting category.
    val selectedCategory = remember { mutableStateOf(UnitCategories.categories.keys.first()) }
    // Looked up again on every recomposition. getValue throws if selectedCategory ever holds a key
    // that is not in the map.
    val units = UnitCategories.categories.getValue(selectedCategory.value)
    // remember runs its block only once, so both start as the first two units of the starting
    // category, which must have at least two. A later category change does not reset them here.
    val fromUnit = remember { mutableStateOf(units[0]) }
    val toUnit = remember { mutableStateOf(units[1]) }
    val input = remember { mutableStateOf("") }
    val output = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
            categoryRowColumnScope(selectedCategory, fromUnit, toUnit, input, output)
        }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
            fromToRowColumnScope(fromUnit, input, selectedCategory, toUnit, output)
        }
    }
}

/** A category chip: Primary with white bold text when selected. */
@Composable
internal fun CategoryChip(title: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The Card's own onClick makes the whole chip tappable. Only the container colour, and
    // whatever chipsColumnScope draws from selected, depend on the selection.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant
        )
    ) {
        chipsColumnScope(title, selected)
    }
}

/** A labelled value field with the unit picker beside it. */
@Composable
internal fun UnitInput(
    label: String,
    unit: ConversionUnit,
    value: String,
    onValueChange: (String) -> Unit,
    units: List<ConversionUnit>,
    onUnitChange: (ConversionUnit) -> Unit,
    readOnly: Boolean = false
) {
    // Each UnitInput has its own flag, so every picker opens and closes on its own.
    // expandedOpenAction builds the card's click handler from it.
    val expanded = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the field all the width left after the spacer and the unit card.
        // readOnly lets a caller use the same widget to show a result.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            label = { Text(label) },
            readOnly = readOnly,
            singleLine = true
        )
        Spacer(Modifier.width(8.dp))
        Card(onClick = expandedOpenAction(expanded)) {
            unitInputCardColumnScope(unit, expanded, units, onUnitChange)
        }
    }
}

/**
 * Converts input from fromUnit to toUnit into output: by the units' factors, or for 温度 by the
 * temperature scales. Text that is no number leaves output empty.
 */
fun convertValue(
    input: MutableState<String>,
    selectedCategory: MutableState<String>,
    fromUnit: MutableState<ConversionUnit>,
    toUnit: MutableState<ConversionUnit>,
    output: MutableState<String>
) {
    val v = input.value.trim().toDoubleOrNull()?.takeIf { it.isFinite() }
    if (v == null) {
        output.value = ""
        return
    }
    // Temperature scales have offsets, so no single factor works: the value goes to Celsius first
    // and then to the target scale. For 212 °F, (212 − 32) × 5 / 9 = 100 °C, which is 373.15 in K.
    // Any symbol other than °F and K counts as Celsius.
    val result = if (selectedCategory.value == "温度") {
        val celsius = when (fromUnit.value.symbol) {
            "°F" -> (v - 32) * 5 / 9
            "K" -> v - 273.15
            else -> v
        }
        when (toUnit.value.symbol) {
            "°F" -> celsius * 9 / 5 + 32
            "K" -> celsius + 273.15
            else -> celsius
        }
    } else {
        // Both factors must be relative to the same base unit of the category: the input is scaled
        // to that base and then into the target. The output line then builds a BigDecimal from the
        // exact binary double, so 0.1 starts as 0.1000000000000000055…, and rounding to ten digits
        // brings it back to 0.1.
        v * fromUnit.value.factor / toUnit.value.factor
    }
    // Ten significant digits, without trailing zeros: 1500 m gives "1.5" km.
    output.value = BigDecimal(result).round(MathContext(10)).stripTrailingZeros().toPlainString()
}
