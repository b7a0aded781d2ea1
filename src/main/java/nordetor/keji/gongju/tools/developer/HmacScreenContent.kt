/*
 * Draws the message and key inputs as full-width, single-line fields, stacked with an 8dp gap
 * inside a 16dp-padded column. Each field shows its MutableState and writes every edit straight
 * back to it, so the caller's states always hold the current text that HmacScreenCalculate reads.
 * Nothing here starts a calculation.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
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
 * The two states are owned by the caller. This class only reads and writes them.
 */
internal class HmacScreenContent(
    private val input: MutableState<String>,
    private val key: MutableState<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            content = {
                OutlinedTextField(
                    value = input.value,
                    onValueChange = { input.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("消息") },
                    singleLine = true
                )
                Spacer(modifier = Modifier.height(8.dp))
                OutlinedTextField(
                    value = key.value,
                    onValueChange = { key.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("密钥") },
                    singleLine = true
                )
            }
        )
    }
}
