/*
 * Renders the ping screen's host input as a 16 dp padded column holding one full-width outlined
 * text field. The field is bound two-way to hostState, which the caller passes in and owns, so any
 * code holding the same state sees each edit.
 */
package nordetor.keji.gongju.tools.network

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

internal class PingScreenColumnContent(
    private val hostState: MutableState<String>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                OutlinedTextField(
                    value = hostState.value,
                    onValueChange = { hostState.value = it },
                    label = { Text("主机名或IP地址") },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
