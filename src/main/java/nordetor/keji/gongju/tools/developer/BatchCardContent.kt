/*
 * Draws the batch section of the UUID tool, where a slider picks how many UUIDs to make and a
 * full-width button generates them. The slider and the button only read and write the states
 * passed in, so the caller owns the count, the list and the single UUID. Any other card that shows
 * those states updates when the button runs.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

@Composable
internal fun ColumnScope.batchCardContent(
    countState: MutableIntState,
    uuidListState: MutableState<List<String>>,
    uuidState: MutableState<String>,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        Text("批量生成", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        Text("生成数量: ${countState.intValue}", style = MaterialTheme.typography.bodyMedium)
        Slider(
            value = countState.intValue.toFloat(),
            onValueChange = remember { countSliderChange(countState) },
            valueRange = 1f..20f,
            // 18 steps give whole-number stops from 1 to 20
            steps = 18
        )
        Spacer(Modifier.height(8.dp))
        // Each click replaces the whole list with count new UUIDs and also sets the single UUID to
        // the first of them.
        Button(
            onClick = remember { generateUuidsAction(countState, uuidListState, uuidState) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary),
            content = { generateCountLabel(countState) }
        )
    }
}
