/*
 * Builds a Compose panel that converts typed text to space-separated character codes and back.
 * Both fields read and write the caller's two MutableState holders, so editing either field
 * rewrites the other.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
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

fun AsciiInputContent(
    input: MutableState<String>,
    output: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        OutlinedTextField(
            value = input.value,
            onValueChange = {
                input.value = it
                // Only encode when the text consists of letters, digits and whitespace
                if (it.all { c -> c.isLetterOrDigit() || c.isWhitespace() }) {
                    // Each character becomes its UTF-16 code plus a trailing space, so "Ab" gives
                    // "65 98 ". Letters outside ASCII also pass the filter and give codes above
                    // 127. Empty text passes the check and clears the output. Any other character
                    // leaves the previous output unchanged.
                    output.value = input.value.map { c -> c.code.toString() + " " }.joinToString("")
                }
            },
            label = { Text("输入字符（可粘贴多个）") },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Editing here updates the text field but not this field itself, so a trailing space typed
        // or kept here remains.
        OutlinedTextField(
            value = output.value,
            onValueChange = {
                output.value = it
                // Decode space-separated character codes back into text
                input.value = output.value.trim()
                    .split(" ")
                    .mapNotNull { s -> s.toIntOrNull()?.toChar() }
                    .joinToString("")
            },
            label = { Text("ASCII码（空格分隔）") },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
    }
}
