/*
 * Editable box bound to the shared result text. It shows what recognition wrote and writes the
 * user's edits back into the same state, which is the state the copy handler later reads.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.layout.Arrangement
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

internal class SttInputField(private val result: MutableState<String>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            // The field has no local copy of the text. It always renders result.value, so
            // recognition updates and typing both land in one string.
            OutlinedTextField(
                value = result.value,
                onValueChange = remember { { text: String -> result.value = text } },
                modifier = Modifier.fillMaxWidth().height(200.dp),
                label = ButtonContentHolder.EMPTY
            )
        }
    }
}
