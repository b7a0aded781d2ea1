/*
 * Gives a three-tab JSON tool with one input, one result and a copy button. The screen keeps tab,
 * input, output and error-flag states and hands these state objects to remembered actions. The
 * format, compress and data-class functions all go through runJson. runJson parses the text, runs
 * one transformation and reports exactly one (text, isError) pair through the callback. Data-class
 * generation walks nested objects depth-first, so inner classes are written before the class that
 * holds them.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import unnamed.ColorPalette

/** JSON 工具：格式化、压缩、生成 Kotlin 数据类三个标签页，共用输入、结果与复制。 */
@Composable
fun JsonFormatterScreen() {
    // Needed only by the copy action, which shows a toast and writes the clipboard.
    val context = LocalContext.current
    // Indexes 0, 1 and 2 follow the title order below: format, compress, data class.
    val selectedTab = remember { mutableIntStateOf(0) }
    val input = remember { mutableStateOf("") }
    // Output and isError are always set together by the callback, so the result card never shows a
    // stale error flag beside new text.
    val output = remember { mutableStateOf("") }
    val isError = remember { mutableStateOf(false) }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        TabRow(selectedTabIndex = selectedTab.intValue) {
            // The list position is the tab number stored in selectedTab, so reordering titles
            // changes which operation each index means.
            listOf("格式化", "压缩", "数据类").forEachIndexed { i, title ->
                Tab(selected = selectedTab.intValue == i, onClick = { selectedTab.intValue = i }, text = { Text(title) })
            }
        }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier.fillMaxWidth().height(200.dp).padding(16.dp),
                placeholder = { Text("输入 JSON") }
            )
        }
        Spacer(Modifier.height(12.dp))
        // The action is remembered once and gets the state objects rather than their values, so it
        // can still read the current tab and input when clicked later.
        Button(
            onClick = remember { FormatAction(selectedTab, input, output, isError) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { FormatButtonLabel(this) }
        Spacer(Modifier.height(12.dp))
        // ResultCardContent is called on each recomposition to build the card content, unlike the
        // remembered button actions.
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), content = ResultCardContent(output, isError))
        Spacer(Modifier.height(8.dp))
        OutlinedButton(onClick = remember { JsonCopyResultAction(context, output) }, modifier = Modifier.fillMaxWidth()) { CopyButtonLabel(this) }
    }
}

/**
 * A plain assignment, usable wherever only the extension form fits.
 */
internal fun MutableState<Boolean>.setBooleanState(b: Boolean) {
    value = b
}

/** Parses an object or array; anything else, or broken text, is an error. */
private fun parseJson(s: String): Any = when (val v = JSONTokener(s.trim()).nextValue()) {
    is JSONObject, is JSONArray -> v
    else -> throw JSONException("不是 JSON 对象或数组")
}

/**
 * Any exception from parsing or from block is reported as 错误 text with true; otherwise the block's
 * text goes out with false. For example, "[1," fails in parseJson and never reaches block.
 */
private fun runJson(s: String, callback: (String, Boolean) -> Unit, block: (Any) -> String) {
    val result = try {
        block(parseJson(s))
    } catch (e: Exception) {
        return callback("错误: ${e.message}", true)
    }
    callback(result, false)
}

/** Pretty-prints with a two-space indent. */
fun formatJson(s: String, callback: (String, Boolean) -> Unit) = runJson(s, callback) {
    // The cast cannot fail because parseJson only returns a JSONObject or a JSONArray.
    if (it is JSONObject) it.toString(2) else (it as JSONArray).toString(2)
}

/** Removes all whitespace outside strings. */
fun compressJson(s: String, callback: (String, Boolean) -> Unit) = runJson(s, callback) { it.toString() }

/** Writes Kotlin data classes for the object (or an array's first object): Root, then nested ones. */
fun convertJsonToDataClass(s: String, callback: (String, Boolean) -> Unit) = runJson(s, callback) { json ->
    val root = if (json is JSONArray) json.opt(0) as? JSONObject ?: throw JSONException("数组中没有对象") else json as JSONObject
    // Each class is inserted at the front, so Root ends up first. For {"a":{},"b":{}} the list
    // ends as Root, B, A.
    val classes = mutableListOf<String>()
    dataClass("Root", root, classes)
    classes.joinToString("\n\n")
}

private fun dataClass(name: String, obj: JSONObject, classes: MutableList<String>) {
    // toList forces every kotlinType call, and with it every nested dataClass, before this class
    // is inserted at index 0.
    val fields = obj.keys().asSequence().map { "    val $it: ${kotlinType(it, obj.get(it), classes)}" }.toList()
    classes.add(0, "data class $name(\n${fields.joinToString(",\n")}\n)")
}

/**
 * Int is tested before Long and before Number, so other numbers map to Double. An array is typed
 * by its first element only, so "items":[{...}] gives List<Items>, and [] gives List<Any>. JSON
 * null falls to Any?.
 */
private fun kotlinType(name: String, v: Any?, classes: MutableList<String>): String = when (v) {
    is Boolean -> "Boolean"
    is Int -> "Int"
    is Long -> "Long"
    is Number -> "Double"
    is String -> "String"
    is JSONArray -> "List<${if (v.length() > 0) kotlinType(name, v.get(0), classes) else "Any"}>"
    is JSONObject -> name.replaceFirstChar { it.uppercase() }.also { dataClass(it, v, classes) }
    else -> "Any?"
}
