/*
 * Lets the user enter a circle radius in millimetres and, on a button press, computes area πr² and
 * circumference 2πr, each stored as a four-decimal string. All three MutableState holders come
 * from the caller, so the values outlive recomposition and the caller can read them too. The
 * result block shows only once the area string is non-empty, which first happens after a
 * successful calculation. Editing the radius does not clear earlier results. The centimetre rows
 * are derived from the stored millimetre strings, not from the radius.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlin.math.PI

/**
 * 圆形计算内容。
 */
class CircleCardContent(
    private val radius: MutableState<String>,
    private val resultArea: MutableState<String>,
    private val resultCircumference: MutableState<String>
) : @Composable (ColumnScope) -> Unit {

    /**
     * The ColumnScope argument is not used; the content lays out its own padded Column.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            EngineeringCalcComponents.showSectionTitle("⭕ 圆形计算")
            // Each keystroke writes the raw text into the radius state. Parsing waits for the
            // button.
            OutlinedTextField(
                value = radius.value, onValueChange = { radius.value = it },
                modifier = Modifier.Companion.fillMaxWidth(),
                label = { Text("半径 r (mm)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Companion.Decimal),
                singleLine = true
            )
            // An empty area string means no calculation has run yet, so no result rows are drawn.
            if (resultArea.value.isNotEmpty()) {
                // The cm² row divides the stored mm² value by 100 and the cm row divides by 10,
                // each rounded again to four places. For r = 10 the rows read 314.1593 mm², 3.1416
                // cm², 62.8319 mm and 6.2832 cm.
                EngineeringCalcComponents.showResultBlock(
                    listOf(
                        Triple("面积 (πr²)", resultArea.value, "mm²"),
                        Triple(
                            "面积",
                            String.format("%.4f", resultArea.value.toDoubleOrNull()?.div(100)),
                            "cm²"
                        ),
                        Triple("周长 (2πr)", resultCircumference.value, "mm"),
                        Triple(
                            "周长",
                            String.format("%.4f", resultCircumference.value.toDoubleOrNull()?.div(10)),
                            "cm"
                        ),
                    )
                )
            }
            Spacer(modifier = Modifier.Companion.height(12.dp))
            // A radius that does not parse as a Double returns from the click handler early and
            // leaves earlier results as they were. Otherwise r = 10 stores "314.1593" and
            // "62.8319".
            TextButton(
                onClick = {
                    val r = radius.value.toDoubleOrNull() ?: return@TextButton
                    resultArea.value = String.format("%.4f", PI * r * r)
                    resultCircumference.value = String.format("%.4f", 2 * PI * r)
                },
                modifier = Modifier.Companion.fillMaxWidth(),
                content = { Text("计算") }
            )
        }
    }
}
