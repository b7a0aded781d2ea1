/*
 * Draws a formula card body as a composable object that implements the (ColumnScope) -> Unit
 * function type, so it can be passed where such a content lambda is accepted. The given scope is
 * unused. Its own padded Column stacks the title, a gap and the formula lines from the top.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

// Card body: a bold category title followed by one bulleted line per formula.
internal class MathFormulaCardContent(val category: String, val formulas: List<String>): @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = category,
                color = ColorPalette.Primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(8.dp))
            // An empty list leaves only the title and the gap.
            for (formula in formulas) {
                // The bullet is added here, so "a + b = c" shows as "• a + b = c" and stored
                // formulas need no marker.
                val formulaText = "• " + formula
                Text(
                    text = formulaText,
                    modifier = Modifier.padding(vertical = 2.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
