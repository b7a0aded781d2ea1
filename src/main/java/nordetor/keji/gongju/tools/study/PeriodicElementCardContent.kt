/*
 * Draws one periodic table cell as a composable object that implements (ColumnScope) -> Unit. It
 * reads only the atomic number, symbol and color of the given ChemicalElement. The given scope is
 * unused, and an inner Column centers both texts.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ChemicalElement

// Card body of one periodic table cell: small number above the centered, bold symbol.
internal class PeriodicElementCardContent(val element: ChemicalElement): @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Padding comes before fillMaxSize, so the column fills the space inside the 2dp inset.
        // Centering both ways puts the pair in the middle of the cell.
        Column(
            modifier = Modifier
                .padding(2.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = element.atomicNumber.toString(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 8.sp
            )
            // The symbol takes its color from the element, while the number above it uses the
            // theme's onSurface color.
            Text(
                text = element.symbol,
                color = element.color,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
