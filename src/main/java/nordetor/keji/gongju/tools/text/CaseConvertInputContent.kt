/*
 * Draws the converter's input box, a padded, full-width, 120 dp tall outlined text field bound to
 * the shared input state. Typing goes through CaseConvertInputChange into input, and reading
 * input.value here recomposes the field with the new text.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CaseConvertInputContent(private val input: MutableState<String>) {
    @Composable
    fun ColumnScope.Content() {
        Column(modifier = Modifier.padding(16.dp)) {
            // remember keeps one handler instance across recompositions instead of building a new
            // one each time.
            OutlinedTextField(
                value = input.value,
                onValueChange = remember { CaseConvertInputChange(input) },
                modifier = Modifier.fillMaxWidth().height(120.dp),
                placeholder = CaseConvertSingletons.inputPlaceholder
            )
        }
    }
}
