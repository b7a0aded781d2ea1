/*
 * Renders the editable input box and two buttons that choose the sort direction, writing straight
 * into MutableState objects that the sort actions read. Every keystroke replaces input, and each
 * button sets ascending to a fixed value. Neither the field nor the buttons start a sort, so the
 * result changes only when an action runs. The highlight on the buttons is recomputed from
 * ascending on each recomposition, so it always reflects the stored flag.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * Both states are shared with the sort actions; this card only writes them.
 */
internal class TextSortInputCardContent(
    private val input: MutableState<String>,
    private val ascending: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            // The field shows input.value and writes each edit back, so text is stored the moment
            // it is typed; the height is fixed at 160dp whatever the line count.
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier.fillMaxWidth().height(160.dp),
                label = { Text("输入文本（每行一项）") },
            )

            Spacer(modifier = Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.Start) {
                // The button for the current direction gets ColorPalette.Primary and the other
                // surfaceVariant, so exactly one looks selected; clicking the selected one again
                // just stores the same value.
                Button(
                    onClick = { ascending.value = true },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (ascending.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant,
                    ),
                    content = { Text("升序") },
                )
                // The 8dp start padding separates it from the first button.
                Button(
                    onClick = { ascending.value = false },
                    modifier = Modifier.padding(start = 8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (!ascending.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant,
                    ),
                    content = { Text("降序") },
                )
            }
        }
    }
}
