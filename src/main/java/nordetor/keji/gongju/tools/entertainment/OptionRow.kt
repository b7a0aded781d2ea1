/*
 * Renders one option as a label followed by a small close button. Pressing the button runs a
 * RemoveOptionAction bound to this row's index in the shared option list.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.OptionRow(
    option: String,
    index: Int,
    options: SnapshotStateList<String>
) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = option,
            style = MaterialTheme.typography.bodySmall
        )
        // remember(index) keeps the same action object across recompositions. It builds a new one
        // only when the row's index changes, because the action captures the index when it is
        // created.
        IconButton(
            onClick = remember(index) { RemoveOptionAction(options, index) },
            modifier = Modifier.size(20.dp)
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}
