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
 * Input card for the pattern. Edits here only store the text, and matching runs from the test
 * card's callback.
 */
internal class RegexScreenPatternCard
(private val pattern: MutableState<String>) {
    @Composable
    fun ColumnScope.Content() {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
                    Text("正则表达式",
                            color = ColorPalette.Primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium)
                    Spacer(modifier = Modifier.height(8.dp))
                    // remember has no keys, so the callback built on first composition is reused
                    // on every recomposition and stays bound to this card's pattern state.
                    OutlinedTextField(value = pattern.value,
                            onValueChange = remember { RegexScreenPatternChange(pattern) },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = RegexScreenLambdas.content1,
                            singleLine = true)
                }
            }
}
