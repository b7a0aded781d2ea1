/*
 * A Compose calculator screen with a display card, a basic keypad, an optional scientific keypad
 * and a collapsible history list. Every key press goes through handleKeyInput. Most keys append
 * text to the expression state, while "=" passes the expression to evaluateExpression.
 * evaluateExpression rewrites function names with replaceFunctionCall and hands the rewritten
 * string to ExpressionParser. The expression, result and history live in remembered Compose state
 * in CalculatorScreen and are passed into handleKeyInput, so its writes recompose the screen.
 * Evaluation failures come back as the string "错误", not as exceptions.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

import unnamed.ColorPalette
import unnamed.ExpressionParser

@Composable
fun CalculatorScreen() {
    // expression holds the raw text built by the keys, including the display symbols × and ÷.
    // result starts at "0". Both are passed as MutableState so handleKeyInput can write them
    // directly.
    val expression = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("0") }
    // Toggles whether the scientific rows are shown, and also switches the display card between
    // 160dp and 180dp.
    var isScientific by remember { mutableStateOf(false) }
    // The newest entry is at index 0 and handleKeyInput caps the list at 20 entries. Because it is
    // a snapshot list, add and clear update the count in the header and the list itself.
    val history = remember { mutableStateListOf<String>() }
    var historyExpanded by remember { mutableStateOf(false) }
    // The list state is held at screen level, so the history list keeps its scroll position when
    // it is collapsed and expanded again.
    val historyListState = rememberLazyListState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // ===== 显示区 =====
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isScientific) 160.dp else 180.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End
            ) {
                // An empty expression is drawn as a single space, and the row has a fixed 56dp
                // height, so the expression row keeps its size whether it is empty or full.
                Text(
                    text = if (expression.value.isEmpty()) " " else expression.value,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.End,
                    fontSize = 18.sp,
                    lineHeight = 28.sp,
                    modifier = Modifier.fillMaxWidth().height(56.dp)
                )
                Text(
                    text = result.value,
                    style = MaterialTheme.typography.headlineLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.End,
                    fontSize = 36.sp
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // ===== 模式切换 =====
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // The label names the mode the click switches to, not the current mode.
            Text(
                text = if (isScientific) "基础模式" else "科学模式",
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { isScientific = !isScientific }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = ColorPalette.Primary,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // ===== 按键区 =====
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            if (isScientific) {
                // The labels here are only what the buttons show. The when block below maps each
                // label to the text actually appended. Function keys such as "sin" append "sin(",
                // and the user has to type the closing parenthesis.
                val sciRows = listOf(
                    listOf("sin", "cos", "tan", "π", "e"),
                    listOf("sin⁻¹", "cos⁻¹", "tan⁻¹", "x²", "xʸ"),
                    listOf("log", "ln", "√", "(", ")"),
                    listOf("10ˣ", "eˣ", "x!", "|x|", "1/x")
                )
                for (row in sciRows) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        for (key in row) {
                            // For example, "x²" appends "^2" and "π" appends "pi". Later,
                            // evaluateExpression replaces "pi" with the digits of Math.PI, and
                            // "asin(" with "asin_deg(".
                            SciCalculatorButton(key, onClick = {
                                val input = when (key) {
                                    "sin", "cos", "tan" -> {
                                        "$key("
                                    }
                                    "sin⁻¹" -> "asin("
                                    "cos⁻¹" -> "acos("
                                    "tan⁻¹" -> "atan("
                                    "ln" -> "ln("
                                    "log" -> "log10("
                                    "√" -> "sqrt("
                                    "x²" -> "^2"
                                    "xʸ" -> "^"
                                    "π" -> "pi"
                                    "(", ")" -> key
                                    "10ˣ" -> "10^"
                                    "eˣ" -> "e^"
                                    "x!" -> "!"
                                    "|x|" -> "abs("
                                    "1/x" -> "1/"
                                    "e" -> "e"
                                    else -> key
                                }
                                handleKeyInput(expression, result, history, input)
                            }, modifier = Modifier.weight(1f))
                        }
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
            }

            // Basic keys are passed to handleKeyInput unchanged. "×" and "÷" stay in the
            // expression as typed and are converted to "*" and "/" only when "=" is pressed.
            val basicRows = listOf(
                listOf("C", "⌫", "(", ")"),
                listOf("7", "8", "9", "÷"),
                listOf("4", "5", "6", "×"),
                listOf("1", "2", "3", "-"),
                listOf("0", ".", "%", "+")
            )
            for (row in basicRows) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    for (key in row) {
                        // isOperator and isFunction only choose colours. "⌫", "%", the digits and
                        // "." fall into neither group and use the surface colour.
                        CalculatorButton(
                            text = key,
                            onClick = { handleKeyInput(expression, result, history, key) },
                            modifier = Modifier.weight(1f),
                            isOperator = key in listOf("÷", "×", "-", "+"),
                            isFunction = key in listOf("C", "(", ")")
                        )
                    }
                }
            }

            // "=" sits alone in its row, so its weight of 1 stretches it across the full width.
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                CalculatorButton(
                    text = "=",
                    onClick = { handleKeyInput(expression, result, history, "=") },
                    modifier = Modifier.weight(1f),
                    isOperator = true,
                    isFunction = false
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // ===== 计算历史 =====
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
                .clickable { historyExpanded = !historyExpanded }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    if (historyExpanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                    contentDescription = if (historyExpanded) "收起历史" else "展开历史",
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text("计算历史 (${history.size})",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleSmall)
            }
            if (history.isNotEmpty()) {
                // The clear button appears only when there is something to clear. Clearing empties
                // the list but leaves the expression and result as they are.
                IconButton(onClick = { history.clear() }, modifier = Modifier.size(32.dp)) {
                    Icon(Icons.Default.Clear, "清空", tint = MaterialTheme.colorScheme.error)
                }
            }
        }

        // The panel has three states: collapsed shows nothing, expanded with entries shows the
        // scrollable list capped at 200dp, and expanded but empty shows a placeholder text.
        if (historyExpanded && history.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth().heightIn(max = 200.dp)
                    .padding(top = 4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f))
                    .padding(8.dp),
                state = historyListState
            ) {
                items(history) { entry ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Entries have the form "expr = res". Restoring only happens when
                                // the split gives exactly two parts. If the expression itself
                                // contained " = ", clicking the entry does nothing.
                                val parts = entry.split(" = ")
                                if (parts.size == 2) {
                                    expression.value = parts[0]
                                    result.value = parts[1]
                                }
                            }
                            .padding(horizontal = 8.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(entry, style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.End, modifier = Modifier.weight(1f))
                    }
                }
            }
        } else if (historyExpanded && history.isEmpty()) {
            Text("暂无计算记录", modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall)
        }
    }
}

// ===== 逻辑 =====

fun handleKeyInput(
    expression: MutableState<String>,
    result: MutableState<String>,
    history: SnapshotStateList<String>,
    key: String
) {
    // The key is either a command ("C", "⌫", "=") or literal text. Anything that is not a command,
    // including "%" and the function prefixes from the scientific keypad, is appended as is.
    when (key) {
        "C" -> { expression.value = ""; result.value = "0" }
        "⌫" -> { if (expression.value.isNotEmpty()) expression.value = expression.value.dropLast(1) }
        "=" -> {
            try {
                // Only the string sent to evaluation is converted. The displayed expression and
                // the history entry keep × and ÷.
                val exprForCalc = expression.value
                    .replace("×", "*").replace("÷", "/")
                val res = evaluateExpression(exprForCalc)
                // Only successful results are added to history. On error, the expression is left
                // unchanged so the user can edit it.
                if (res != "错误") {
                    history.add(0, "${expression.value} = $res")
                    // After inserting at the front, the oldest entries at the end are trimmed
                    // until at most 20 remain.
                    while (history.size > 20) { history.removeAt(history.lastIndex) }
                }
                // Both fields take a successful outcome, so the next key extends it. "2+3", then "=", then
                // "×2" evaluates "5×2".
                result.value = res
                if (res != "错误") expression.value = res
            } catch (e: Exception) { result.value = "错误" }
        }
        "DEG/RAD" -> {}
        else -> expression.value += key
    }
}

/**
 * Rewrites the user-facing function names into the names passed to ExpressionParser, evaluates the
 * result and formats it. Any exception becomes "错误", so callers only have to check the return
 * string.
 */
fun evaluateExpression(expr: String): String {
    return try {
        var processed = expr
        processed = processed.replace("²", "^2")
        // After this line the expression contains no "pi" text, so no later pattern can match
        // inside it.
        processed = processed.replace("pi", Math.PI.toString())
        // The inverse functions must be rewritten before sin, cos and tan. Otherwise the "sin("
        // inside "asin(" would be matched by the sin rule. Their replacements, such as
        // "asin_deg(", no longer contain "sin(".
        processed = replaceFunctionCall(processed, "asin", "asin_deg(")
        processed = replaceFunctionCall(processed, "acos", "acos_deg(")
        processed = replaceFunctionCall(processed, "atan", "atan_deg(")
        processed = replaceFunctionCall(processed, "log10", "log10_val(")
        processed = replaceFunctionCall(processed, "sqrt", "sqrt_val(")
        processed = replaceFunctionCall(processed, "abs", "abs_val(")
        // sin, cos and tan take degrees: "sin(30)" becomes "sin_rad(3.141592653589793/180*(30))", so
        // the argument is multiplied by π/180 before the call.
        processed = replaceFunctionCall(processed, "sin", "sin_rad(" + Math.PI + "/180*(", "))")
        processed = replaceFunctionCall(processed, "cos", "cos_rad(" + Math.PI + "/180*(", "))")
        processed = replaceFunctionCall(processed, "tan", "tan_rad(" + Math.PI + "/180*(", "))")
        // ln is rewritten last. None of the earlier replacements produce the text "ln(".
        processed = replaceFunctionCall(processed, "ln", "ln_val(")

        // The result is used as a Double. NaN and infinities are not rejected here and fall
        // through to the formatting below.
        val resultNum = ExpressionParser(0).evaluate(processed)
        // Whole values print without a decimal part, so 5.0 becomes "5". Other values use ten
        // significant digits: 1/3 gives "0.3333333333". A value outside the Long range, such as
        // 1e20, clamps in toLong, fails the comparison and prints "1.000000000e+20". NaN also
        // fails the comparison and is formatted as "NaN".
        if (resultNum == resultNum.toLong().toDouble()) resultNum.toLong().toString()
        else "%.10g".format(Locale.ROOT, resultNum)
    } catch (e: Exception) { "错误" }
}

/**
 * Rewrites each "funcName(...)" call to replacement + inner + closing, matching the closing
 * parenthesis by depth. For example, "sqrt(4)+1" finds "(" at 4 and ")" at 6, so inner is "4" and
 * the result is "sqrt_val(4)+1".
 */
fun replaceFunctionCall(expr: String, funcName: String, replacement: String, closing: String = ")"): String {
    var result = expr
    val pattern = "$funcName("
    // Each pass searches again from the start of the string. The loop only ends because the
    // rewritten text no longer contains funcName followed by "(", so a replacement containing its
    // own pattern would never stop. Nested calls such as "sin(sin(30))" are handled outer first,
    // then inner.
    while (true) {
        val startIdx = result.indexOf(pattern)
        if (startIdx == -1) break
        // Position of the opening parenthesis; depth counting starts there
        val openParenIdx = startIdx + funcName.length
        var depth = 0
        var i = openParenIdx
        var closeParenIdx = -1
        // Depth counts from the opening parenthesis. The first return to 0 marks its matching
        // close.
        while (i < result.length) {
            if (result[i] == '(') depth++
            else if (result[i] == ')') { depth--; if (depth == 0) { closeParenIdx = i; break } }
            i++
        }
        // When a call is unbalanced, as in "sqrt(4", the loop stops. That occurrence and any later
        // ones are left unrewritten.
        if (closeParenIdx != -1) {
            // The inner text excludes both parentheses; the replacement supplies the opening one
            // and closing is added back after it.
            val inner = result.substring(openParenIdx + 1, closeParenIdx)
            result = result.substring(0, startIdx) + replacement + inner + closing + result.substring(closeParenIdx + 1)
        } else break
    }
    return result
}

// ===== 按钮组件 =====

@Composable
fun CalculatorButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, isOperator: Boolean = false, isFunction: Boolean = false) {
    // "=" is checked before isOperator, so it gets ColorPalette.Primary even though its caller
    // passes isOperator = true. isFunction affects only the background; its text uses onSurface.
    val bgColor = when { text == "=" -> ColorPalette.Primary; isOperator -> MaterialTheme.colorScheme.primaryContainer; isFunction -> MaterialTheme.colorScheme.secondaryContainer; else -> MaterialTheme.colorScheme.surface }
    val contentColor = when { text == "=" -> Color.White; isOperator -> MaterialTheme.colorScheme.primary; else -> MaterialTheme.colorScheme.onSurface }
    Box(modifier = modifier.height(60.dp).clip(RoundedCornerShape(12.dp)).background(bgColor).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(text = text, color = contentColor, fontSize = 22.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun SciCalculatorButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Maps a key to its on-screen label. onClick is still tied to the original key, and
    // CalculatorScreen's mapping decides the inserted text, so changing a label here does not
    // change what is typed.
    val display = when (text) {
        "sin" -> "sin"; "cos" -> "cos"; "tan" -> "tan"
        "sin⁻¹" -> "asin("; "cos⁻¹" -> "acos("; "tan⁻¹" -> "atan("
        "ln" -> "ln"; "log" -> "log"; "√" -> "√"
        "π" -> "π"; "e" -> "e"; "x²" -> "x²"; "xʸ" -> "x^"
        "(" -> "("; ")" -> ")"; "10ˣ" -> "10^"
        "eˣ" -> "e^"; "x!" -> "!"; "|x|" -> "abs"; "1/x" -> "1/"
        else -> text
    }
    Box(modifier = modifier.height(44.dp).clip(RoundedCornerShape(10.dp)).background(MaterialTheme.colorScheme.tertiaryContainer).clickable { onClick() }, contentAlignment = Alignment.Center) {
        Text(text = display, color = MaterialTheme.colorScheme.onTertiaryContainer, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}
