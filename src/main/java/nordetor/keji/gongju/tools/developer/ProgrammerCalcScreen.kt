/*
 * Gives a 64-bit bitwise calculator with operands typed in a chosen base. The screen keeps base,
 * operand text, result and error states. calculate parses both operands with parseInBase in the
 * current base, applies the chosen operation and stores a Long. The result card then renders it in
 * all four bases through formatInBase. Changing the base first reparses the operands in the old
 * base and rewrites them in the new one.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * Radix and label pairs; their order sets the order of both the base buttons and the result lines.
 * The base state must always hold one of these radices, or first at 294 throws.
 */
private val programmerBases = listOf(16 to "HEX", 10 to "DEC", 8 to "OCT", 2 to "BIN")

/** Reads a 64-bit value: DEC is signed, the other bases are the two's-complement bit pattern. */
private fun parseInBase(s: String, radix: Int): Long? =
    if (radix == 10) s.trim().toLongOrNull() else runCatching { java.lang.Long.parseUnsignedLong(s.trim(), radix) }.getOrNull()

/**
 * Non-decimal bases show the unsigned bit pattern, so -1 becomes HEX FFFFFFFFFFFFFFFF and
 * sixty-four 1s in BIN, but stays -1 in DEC.
 */
private fun formatInBase(v: Long, radix: Int): String =
    if (radix == 10) v.toString() else java.lang.Long.toUnsignedString(v, radix).uppercase()

/** 程序员计算器：在 HEX/DEC/OCT/BIN 下输入 A、B，做位运算，结果同时以四种进制显示。 */
@Composable
fun programmerCalcScreen() {
    // Starts in decimal.
    val base = remember { mutableIntStateOf(10) }
    val a = remember { mutableStateOf("") }
    val b = remember { mutableStateOf("") }
    // Null means no calculation yet or the last one failed.
    val result = remember { mutableStateOf<Long?>(null) }
    val error = remember { mutableStateOf("") }
    // Recomputed each composition from the current radix, for labels and error text.
    val baseName = programmerBases.first { it.first == base.intValue }.second

    // Reads the states at click time, so it always uses the text currently in the fields.
    fun calculate(op: String) {
        val x = parseInBase(a.value, base.intValue)
        // NOT uses only A, so B gets a dummy 0 and may be empty or invalid.
        val y = if (op == "NOT") 0L else parseInBase(b.value, base.intValue)
        if (x == null || y == null) {
            result.value = null
            // When both operands are invalid only A is named, because x is checked first.
            error.value = "${if (x == null) "A" else "B"} 不是有效的 $baseName 数"
            return
        }
        error.value = ""
        // Shift counts use only the low six bits of y, so SHL by 65 acts as SHL by 1. SHR is
        // arithmetic: -8 SHR 1 is -4. Example: A=12, B=10, XOR gives 6, shown as BIN 110.
        result.value = when (op) {
            "AND" -> x and y
            "OR" -> x or y
            "XOR" -> x xor y
            "NOT" -> x.inv()
            "SHL" -> x shl y.toInt()
            else -> x shr y.toInt()
        }
    }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text("进制", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    programmerBases.forEach { (radix, name) ->
                        val selected = base.intValue == radix
                        // Both operands are parsed with the old radix before base changes, and
                        // text that fails to parse is left as typed. For example, DEC "-1" becomes
                        // HEX "FFFFFFFFFFFFFFFF".
                        Button(
                            onClick = {
                                // Switching base rewrites valid operands in the new base.
                                parseInBase(a.value, base.intValue)?.let { a.value = formatInBase(it, radix) }
                                parseInBase(b.value, base.intValue)?.let { b.value = formatInBase(it, radix) }
                                base.intValue = radix
                            },
                            modifier = Modifier.weight(1f),
                            contentPadding = PaddingValues(0.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (selected) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant,
                                contentColor = if (selected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        ) { Text(name) }
                    }
                }
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(a.value, { a.value = it }, Modifier.fillMaxWidth(), label = { Text("A ($baseName)") }, singleLine = true)
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(b.value, { b.value = it }, Modifier.fillMaxWidth(), label = { Text("B ($baseName)") }, singleLine = true)
            }
        }
        Spacer(Modifier.height(12.dp))
        // These labels must match the when branches in calculate; any label that is not listed
        // there falls into the SHR branch.
        listOf(listOf("AND", "OR", "XOR"), listOf("NOT", "SHL", "SHR")).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { op ->
                    Button(onClick = { calculate(op) }, modifier = Modifier.weight(1f)) { Text(op) }
                }
            }
            Spacer(Modifier.height(8.dp))
        }
        Spacer(Modifier.height(4.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text("结果", color = ColorPalette.Primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                val value = result.value
                // Error text wins over any result; calculate also clears the result whenever it
                // sets an error.
                when {
                    error.value.isNotEmpty() -> Text(error.value, color = MaterialTheme.colorScheme.error)
                    value == null -> Text("输入 A、B 后选择运算", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    else -> SelectionContainer {
                        Column {
                            programmerBases.forEach { (radix, name) ->
                                Text("$name: ${formatInBase(value, radix)}", fontFamily = FontFamily.Monospace, modifier = Modifier.padding(vertical = 2.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
