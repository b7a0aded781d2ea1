/*
 * Shows a titled single-line field bound to the shared pattern state. Each edit goes through a
 * pattern-change handler. That handler first writes the new pattern, then reruns the match action
 * on the unchanged test text, so the result list follows the pattern as it is typed.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * Input card for the pattern. Edits store the text and rerun matching on the current test text,
 * through the same action the test card uses.
 */
internal class RegexScreenPatternCard
(
    private val pattern: MutableState<String>,
    private val testString: MutableState<String>,
    private val matches: MutableState<List<String>>,
) {
    @Composable
    fun ColumnScope.Content() {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
                    Text("正则表达式",
                            color = ColorPalette.Primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium)
                    Spacer(modifier = Modifier.height(8.dp))
                    // remember keeps one handler pair across recompositions. It captures the state
                    // holders rather than their values, so later calls still read the current
                    // pattern and test text.
                    OutlinedTextField(value = pattern.value,
                            onValueChange = remember {
                                // Passing the current test text back into the action rewrites
                                // testString with the same value, so only the pattern change
                                // affects the new result.
                                val match = RegexScreenMatchAction(testString, pattern, matches)
                                RegexScreenPatternChange(pattern) { match(testString.value) }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text("输入正则表达式") },
                            singleLine = true)
                }
            }
}
