/*
 * Shows the collage card's text, with the status message above a selection counter, both read from
 * Compose state so the card redraws whenever the picker, collage or clear actions update them.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.CollageCardContent(
    status: State<String>,
    selectedCount: IntState
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = status.value,
            style = MaterialTheme.typography.bodyMedium
        )

        // The fixed 4 matches the four-image cap used when picking and drawing, and the count is
        // always set from the bitmap list size.
        Text(
            text = "已选: ${selectedCount.intValue}/4 张",
            style = MaterialTheme.typography.bodySmall
        )
    }
}
