/*
 * Renders an outlined text field bound to the shared lmpDate state. Each keystroke writes the raw,
 * unvalidated text straight into that MutableState, so every reader of the same state sees exactly
 * what was typed.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

//末次月经日期输入框
internal class CardLmpContent(
    private val lmpDate: MutableState<String>
) {
    /**
     * The scope argument is never used. The field is laid out in its own Column with 16dp padding
     * instead.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            OutlinedTextField(
                value = lmpDate.value,
                onValueChange = { lmpDate.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("末次月经日期") }
            )
        }
    }
}
