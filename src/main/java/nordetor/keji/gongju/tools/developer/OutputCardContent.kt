/*
 * Draws the result card with the same padding, heading style and 150 dp field as the input card,
 * but the field shows output read-only. Values reach output from ConvertAction or from the swap
 * control; this card never writes to it. The heading reads the current isEncode, so it names the
 * content a Base64 result in encode mode and a decoded result in decode mode.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class OutputCardContent(
    private val isEncode: MutableState<Boolean>,
    private val output: MutableState<String>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = if (isEncode.value) "Base64 结果" else "解码结果",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Because onValueChange ignores its argument and readOnly is set, the user can select
            // the text but cannot change output from here.
            OutlinedTextField(
                value = output.value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().height(150.dp),
                readOnly = true
            )
        }
    }
}
