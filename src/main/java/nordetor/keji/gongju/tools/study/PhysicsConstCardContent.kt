/*
 * Draws a physics constants card body as a composable object that implements (ColumnScope) ->
 * Unit. The given scope is unused. Its own padded Column stacks the category title, an 8dp gap and
 * the item lines from the top.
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

// Card body: a bold category title followed by one line per constant.
internal class PhysicsConstCardContent(val category: String, val items: List<String>): @Composable (ColumnScope) -> Unit {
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
            for (item in items) {
                // Items are shown as given, with no bullet prefix. An empty list leaves only the
                // title and the gap.
                Text(item, modifier = Modifier.padding(vertical = 2.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
