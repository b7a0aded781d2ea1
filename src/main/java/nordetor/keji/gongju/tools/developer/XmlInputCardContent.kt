/*
 * Composable body of the input card: a 200dp-high text field that shows the input state and writes
 * every edit back to it.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The scope parameter goes unused, and the content lays out its own padded Column.
 */
internal class XmlInputCardContent internal constructor(
    val input: MutableState<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top)
        {
            // Edits flow through XmlInputChangeLambda, which stores each new string in input, so
            // the field recomposes with the typed text.
            OutlinedTextField(
                value = input.value,
                onValueChange = XmlInputChangeLambda(input),
                modifier = Modifier.fillMaxWidth().height(200.dp),
                placeholder = { Text("输入XML") })
        }//Column
    }
}
