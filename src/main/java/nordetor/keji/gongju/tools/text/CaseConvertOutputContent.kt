/*
 * Draws the result panel: a bold heading, the current output text and an outlined button that
 * copies it. The conversion actions write output, and reading output.value here recomposes the
 * panel to show each new result, while the button hands the same state to CaseConvertCopyOutput.
 */
package nordetor.keji.gongju.tools.text

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class CaseConvertOutputContent(
    private val context: Context,
    private val output: MutableState<String>
) {
    @Composable
    fun ColumnScope.Content() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "转换结果",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // Fixed 8 dp gaps separate heading, result and button.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = output.value,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Unlike the input handler, this click handler is not remembered, so each
            // recomposition builds a new instance.
            OutlinedButton(
                onClick = CaseConvertCopyOutput(context, output),
                content = CaseConvertSingletons.copyButtonContent
            )
        }
    }
}
