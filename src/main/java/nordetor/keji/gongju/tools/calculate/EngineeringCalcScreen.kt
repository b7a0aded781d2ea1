/*
 * Stacks four calculator cards (triangle, circle, volume and plate weight) in one scrolling
 * column, each inside EngineeringCard. The first three cards get their text inputs and result
 * holders as remembered state created in showEngineeringCalcScreen, so that state is held at
 * screen level. The weight card creates its own state inside showWeightCard. The triangle card
 * computes only when its button is pressed and stores a list of label, value and unit rows, which
 * it passes to showResultBlock; ResultText lays out one such row.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlin.math.sqrt
import unnamed.MaterialItem

/** 工程计算: triangle, circle, volume and plate-weight cards. */
@Composable
fun showEngineeringCalcScreen() {
    val base = remember { mutableStateOf("") }
    val height = remember { mutableStateOf("") }
    val sideA = remember { mutableStateOf("") }
    val sideB = remember { mutableStateOf("") }
    val sideC = remember { mutableStateOf("") }
    // Each row holds a label, a formatted value and a unit. An empty list means no result block is
    // shown.
    val triangleResult = remember { mutableStateOf(emptyList<Triple<String, String, String>>()) }
    val radius = remember { mutableStateOf("") }
    val resultArea = remember { mutableStateOf("") }
    val resultCircumference = remember { mutableStateOf("") }
    // An index into the three shape names passed to VolumeCardContent; 0 selects the first name.
    val shapeType = remember { mutableIntStateOf(0) }
    val resultVolume = remember { mutableStateOf("") }
    val cylRadius = remember { mutableStateOf("") }
    val cylHeight = remember { mutableStateOf("") }
    val rectLength = remember { mutableStateOf("") }
    val rectWidth = remember { mutableStateOf("") }
    val rectHeight = remember { mutableStateOf("") }
    val sphereRadius = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // TriangleCardContent is a composable called directly. CircleCardContent instead returns a
        // content lambda, which is invoked with the card's ColumnScope.
        EngineeringCard { TriangleCardContent(base, height, sideA, sideB, sideC, triangleResult) }
        EngineeringCard { CircleCardContent(radius, resultArea, resultCircumference)(this) }
        EngineeringCard {
            VolumeCardContent(listOf("圆柱", "长方体", "球体"), shapeType, resultVolume, cylRadius, cylHeight,
                rectLength, rectWidth, rectHeight, sphereRadius)
        }
        // Not wrapped here, because showWeightCard makes its own EngineeringCard and its own
        // state, so its inputs are not hoisted into this screen.
        EngineeringCalcComponents.showWeightCard()
    }
}

@Composable
private fun EngineeringCard(content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
        CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface), content = content)
}

/**
 * Triangle card: the area from base and height, and from three sides (Heron's formula) with the
 * perimeter. Sides that form no triangle give no Heron rows.
 */
@Composable
private fun TriangleCardContent(
    base: MutableState<String>,
    height: MutableState<String>,
    sideA: MutableState<String>,
    sideB: MutableState<String>,
    sideC: MutableState<String>,
    result: MutableState<List<Triple<String, String, String>>>
) {
    val decimal = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    Column(modifier = Modifier.padding(16.dp)) {
        EngineeringCalcComponents.showSectionTitle("🔺 三角形计算")
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Change handlers are remembered, so each field keeps one handler instance across
            // recompositions.
            OutlinedTextField(base.value, remember { TriangleBaseChangeLambda(base) }, Modifier.weight(1f),
                label = { Text("底边(mm)") }, keyboardOptions = decimal, singleLine = true)
            OutlinedTextField(height.value, remember { TriangleHeightChangeLambda(height) }, Modifier.weight(1f),
                label = { Text("高(mm)") }, keyboardOptions = decimal, singleLine = true)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text("或输入三边", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(sideA.value, remember { TriangleSideAChangeLambda(sideA) }, Modifier.weight(1f),
                label = { Text("边a(mm)") }, keyboardOptions = decimal, singleLine = true)
            OutlinedTextField(sideB.value, remember { TriangleSideBChangeLambda(sideB) }, Modifier.weight(1f),
                label = { Text("边b(mm)") }, keyboardOptions = decimal, singleLine = true)
            OutlinedTextField(sideC.value, remember { TriangleSideCChangeLambda(sideC) }, Modifier.weight(1f),
                label = { Text("边c(mm)") }, keyboardOptions = decimal, singleLine = true)
        }
        // Drawn above the button, and only once a calculation has stored at least one row.
        if (result.value.isNotEmpty()) EngineeringCalcComponents.showResultBlock(result.value)
        Spacer(modifier = Modifier.height(12.dp))
        // Builds the rows afresh and assigns them in one write, so old rows disappear when the
        // inputs no longer parse. Base and height work independently of the three sides, and with
        // both sets filled the list holds three rows. For example, base 10 and height 5 give
        // 25.0000 mm².
        TextButton(onClick = {
            val lines = mutableListOf<Triple<String, String, String>>()
            val b = base.value.toDoubleOrNull()
            val h = height.value.toDoubleOrNull()
            if (b != null && h != null) lines += Triple("面积 (底×高÷2)", String.format("%.4f", b * h / 2), "mm²")
            val a = sideA.value.toDoubleOrNull()
            val bb = sideB.value.toDoubleOrNull()
            val c = sideC.value.toDoubleOrNull()
            if (a != null && bb != null && c != null) {
                // s is half the perimeter; for example, sides 3, 4 and 5 give s = 6.
                val s = (a + bb + c) / 2
                // For sides 3, 4 and 5, q = 6 × 3 × 2 × 1 = 36, and its square root, 6.0000, is
                // the area.
                val q = s * (s - a) * (s - bb) * (s - c)
                // A degenerate set such as 1, 2, 3 gives s = 3 and s − c = 0, so q = 0 and neither
                // the Heron row nor the perimeter row is added. With positive sides that break the
                // triangle inequality, q is negative, so sqrt is never applied to it.
                if (q > 0) {
                    lines += Triple("面积 (海伦公式)", String.format("%.4f", sqrt(q)), "mm²")
                    lines += Triple("周长", String.format("%.4f", a + bb + c), "mm")
                }
            }
            result.value = lines
        }, modifier = Modifier.fillMaxWidth()) { Text("计算") }
    }
}

/** One result row: label, then value and unit. */
@Composable
fun ResultText(label: String, value: String, unit: String) {
    // SpaceBetween pushes the label to the left edge and the value with its unit to the right
    // edge.
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        Text("$value $unit", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
    }
}

object EngineeringCalcComponents {
    /** Heading of a card. */
    @Composable
    fun showSectionTitle(text: String) {
        Text(text, Modifier.padding(bottom = 12.dp), fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium)
    }

    /** Tinted block of result rows, each label, value and unit. */
    @Composable
    fun showResultBlock(lines: List<Triple<String, String, String>>) {
        // The top padding separates the block from the fields above it, and primaryContainer sets
        // it apart from the surface-colored card.
        Card(Modifier.fillMaxWidth().padding(top = 12.dp), RoundedCornerShape(12.dp),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
            ResultBlockContent(lines)(this)
        }
    }

    /** The plate-weight card with its own state. */
    @Composable
    fun showWeightCard() {
        // Remembered, so the list and its entries are built once while this card stays in
        // composition; selectedMaterial is an index into this list.
        val materials = remember {
            listOf(MaterialItem("钢", 7850.0), MaterialItem("不锈钢", 7930.0), MaterialItem("铝", 2700.0),
                MaterialItem("铜", 8960.0), MaterialItem("黄铜", 8500.0), MaterialItem("铸铁", 7200.0),
                MaterialItem("钛", 4510.0))
        }
        val expanded = remember { mutableStateOf(false) }
        // Starts at 0, the first material, so a material is selected before the user picks one.
        val selectedMaterial = remember { mutableIntStateOf(0) }
        val length = remember { mutableStateOf("") }
        val width = remember { mutableStateOf("") }
        val thickness = remember { mutableStateOf("") }
        val resultWeight = remember { mutableStateOf("") }
        EngineeringCard {
            WeightCardContent(expanded, materials, selectedMaterial, length, width, thickness, resultWeight)(this)
        }
    }
}

/** Labels of the weight card's fields and its button. */
internal object ComposableSingletons {
    val weightCardLabel: @Composable () -> Unit = { Text("材料") }
    val lengthLabel: @Composable () -> Unit = { Text("长度(mm)") }
    val widthLabel: @Composable () -> Unit = { Text("宽度(mm)") }
    val thicknessLabel: @Composable () -> Unit = { Text("厚度(mm)") }
    /**
     * Has a RowScope receiver because button content lambdas run in a Row scope.
     */
    val calculateButtonContent: @Composable RowScope.() -> Unit = { Text("计算") }
}
