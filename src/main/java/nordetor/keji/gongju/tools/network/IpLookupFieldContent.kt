/*
 * Draws the editable address field of the IP lookup tool, writing each keystroke into a string
 * state that the lookup action reads when it runs.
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

internal class IpLookupFieldContent(
    private val ipState: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The label says that a blank field asks for this device's own public address, which
            // is how the lookup treats a blank value.
            OutlinedTextField(
                value = ipState.value,
                onValueChange = { ipState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("IP地址（留空查询本机公网IP）") }
            )
        }
    }
}
