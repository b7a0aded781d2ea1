/*
 * Draws the body of a column that shows the two parent genotypes. Each parent gets a Row with a
 * label and the current value read from its MutableState, followed by a small hint line. The
 * values are read during composition, so writing either state recomposes this content with the new
 * text.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class GeneticsCardContentLambda(
    private val gene1Delegate: MutableState<String>,
    private val gene2Delegate: MutableState<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // All content sits inside 16dp of padding on every side of the column, and its children
        // stack from the top.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            // Row children align to the top by default, so the label's 16dp top padding, against
            // 8dp on the larger headlineMedium value, shifts the label downward relative to the
            // value.
            Row(horizontalArrangement = Arrangement.Start) {
                Text("亲本1:", Modifier.padding(top = 16.dp), style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.width(8.dp))
                Text(
                    gene1Delegate.value,
                    Modifier.padding(top = 8.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            // The 4dp gap keeps the hint close to the row above it, while the 8dp gap at the next
            // spacer separates the two parents.
            Spacer(Modifier.height(4.dp))
            // The theme's onSurfaceVariant colour and bodySmall type set this hint apart from the
            // bold genotype value above it.
            Text(
                "输入基因型 (如: Aa, BB, bb)",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.height(8.dp))
            // Mirrors the first parent's row but reads gene2Delegate; any layout change has to be
            // made in both rows to keep them matching.
            Row(horizontalArrangement = Arrangement.Start) {
                Text("亲本2:", Modifier.padding(top = 16.dp), style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.width(8.dp))
                Text(
                    gene2Delegate.value,
                    Modifier.padding(top = 8.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            Spacer(Modifier.height(4.dp))
            Text(
                "输入基因型 (如: Aa, BB, bb)",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
