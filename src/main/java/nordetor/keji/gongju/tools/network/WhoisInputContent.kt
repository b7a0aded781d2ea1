/*
 * Shows the domain text field inside the input card. Each keystroke writes straight into the
 * shared domain state, which the query button reads both for its enabled check and for the lookup
 * itself.
 */
package nordetor.keji.gongju.tools.network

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

/**
 * 域名输入区域
 */
@Composable
internal fun ColumnScope.WhoisInputContent(domain: MutableState<String>) {
    Column(modifier = Modifier.padding(16.dp)) {
        OutlinedTextField(
            value = domain.value,
            onValueChange = { domain.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("域名") }
        )
    }
}
