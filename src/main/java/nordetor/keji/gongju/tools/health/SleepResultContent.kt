/*
 * Shows the calculator's output as a bold heading above the text held in the result state, padded
 * 16dp inside the caller's column. Because result.value is read during composition, each new
 * string written by CalculateSleepAction redraws this text. Before any calculation, it shows the
 * initial value the state was created with.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class SleepResultContent(
    private val result: MutableState<String>
) {
    /**
     * Extension on ColumnScope, so it can be called only from a Column's content.
     */
    @Composable
    operator fun ColumnScope.invoke() {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Text(
                        text = "建议时间",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = result.value,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
    }
}
