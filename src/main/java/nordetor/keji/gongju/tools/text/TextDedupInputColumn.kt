/*
 * Lays out the input card as a full-width, fixed-height outlined text field that displays
 * inputState and sends every edit back to it through TextDedupInputChange.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of the input card.
@Composable
internal fun ColumnScope.TextDedupInputColumn(inputState: MutableState<String>) {
    Column(modifier = Modifier.padding(16.dp)) {
        OutlinedTextField(
            value = inputState.value,
            onValueChange = remember { TextDedupInputChange(inputState) },
            modifier = Modifier.fillMaxWidth().height(160.dp),
            label = { Text("输入文本") }
        )
    }
}
