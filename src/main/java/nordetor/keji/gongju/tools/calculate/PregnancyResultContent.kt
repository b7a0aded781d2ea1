/*
 * Shows a bold heading above the current text of the shared result state. Because result.value is
 * read during composition, any write to that state recomposes this block with the new text.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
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

//计算结果
internal class PregnancyResultContent(
    private val result: MutableState<String>
) {
    /**
     * The scope argument is unused. Padding and top arrangement come from the inner Column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "计算结果",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // Fixed 8dp gap between the heading and the result body.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = result.value,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
