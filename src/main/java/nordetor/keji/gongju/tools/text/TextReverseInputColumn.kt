/*
 * Renders a padded, full-width, 120dp-tall outlined text field bound to the input state. The field
 * shows input.value and writes edits back through TextReverseInputChange, so the reverse actions
 * that read this state see the latest text.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

class TextReverseInputColumn(private val input: androidx.compose.runtime.MutableState<String>) {
  @Composable
  operator fun invoke(it: androidx.compose.foundation.layout.ColumnScope) {
    androidx.compose.foundation.layout.Column( modifier = androidx.compose.ui.Modifier.padding( 16.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
 content = {
        // The change handler is kept across recompositions
        val onInputChange = androidx.compose.runtime.remember { TextReverseInputChange( input) }
        androidx.compose.material3.OutlinedTextField( value = input.value, onValueChange = onInputChange, modifier = androidx.compose.ui.Modifier.fillMaxWidth().height( 120.dp), label = TextReverseSingletons.inputLabel)
    })
  }
}
