/*
 * Shows a titled multi-line field, 150 dp tall, bound to the shared test text. Every edit goes
 * straight to the match action, which stores the new text and rebuilds the match list against the
 * current pattern.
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

/**
 * Holds the pattern state only to pass it to the match action and never displays it.
 */
internal class RegexScreenTestCard
(
    private val testString: MutableState<String>,
    private val pattern: MutableState<String>,
    private val matches: MutableState<List<String>>,
) {
    @Composable
    fun ColumnScope.Content() {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
                    Text("测试文本",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium)
                    Spacer(modifier = Modifier.height(8.dp))
                    // remember creates the action once for this call site. The action reads
                    // pattern.value when it runs, so a pattern changed later is still applied to
                    // new text.
                    OutlinedTextField(value = testString.value,
                            onValueChange = remember { RegexScreenMatchAction(testString, pattern, matches) },
                            modifier = Modifier.fillMaxWidth().height(150.dp),
                            placeholder = { Text("输入要匹配的文本") })
                }
            }
}
