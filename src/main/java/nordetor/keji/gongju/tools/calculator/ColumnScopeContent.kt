/*
 * Draws the calculator display as a column that fills the available space with 16 dp padding. It
 * shows a smaller expression line above a larger bold result line, and both are right-aligned. The
 * text comes from MutableState values shared with the key callbacks, so any change to expression
 * or result redraws this content.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// Card content showing the current expression and result.
private class ColumnScopeContent(
    private val expression: MutableState<String>,
    private val result: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Bottom arrangement with End alignment keeps both lines in the lower-right corner,
        // whatever the height of the space.
        Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.Bottom, Alignment.End) {
            var modifier = Modifier.fillMaxWidth()
            // An empty expression is drawn as one space so the line keeps its height and the
            // result below stays in place; longer input wraps to two lines before an ellipsis.
            Text(
                if (expression.value.isEmpty()) " " else expression.value,
                modifier,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(8.dp))
            modifier = Modifier.fillMaxWidth()
            // Limited to one line, so a long result is cut with an ellipsis instead of wrapping.
            Text(
                result.value,
                modifier,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.displaySmall
            )
        }
    }
}
