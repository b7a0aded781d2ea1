/*
 * Renders a titled, scrollable list of code, character and description entries supplied by the
 * caller. The entries are grouped into blocks of ten, and each block is one lazily composed list
 * item.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

fun AsciiTableContent(
    asciiTable: List<Triple<Int, Char, String>>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Text(
            text = "ASCII码表",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The fixed 300dp height gives the lazy list a bounded size inside the enclosing Column
        // and makes it scroll within that space.
        LazyColumn(
            modifier = Modifier.height(300.dp)
        ) {
            // chunked(10) splits the entries into groups of ten, so 128 entries become 13 items
            // and the last item holds 8.
            items(asciiTable.chunked(10)) { row ->
                Column {
                    // The Triple is destructured in order as code, character and description, then
                    // printed tab-separated on one line.
                    row.forEach { (code, char, desc) ->
                        Text(
                            text = "$code\t$char\t$desc",
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The gap follows every group of ten, including the last.
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }
    }
}
