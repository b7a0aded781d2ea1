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

/**
 * Result card: a padded column with a bold title followed by the text held in the result state.
 */
internal class GeneticsResultCardLambda(
    private val resultDelegate: MutableState<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Adds 16dp of padding on every side, the same as the parent card; children stack from
        // the top.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            Text("遗传结果", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // Adds an 8dp gap, then reads the result state. The read happens during composition,
            // so each new calculation result recomposes this card.
            Spacer(Modifier.height(8.dp))
            // A single Text shows the whole result, and its newline characters split it into
            // lines.
            Text(resultDelegate.value, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
