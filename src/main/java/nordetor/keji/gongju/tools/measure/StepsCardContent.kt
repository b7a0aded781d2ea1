/*
 * Shows the live step count as a large bold number above a unit caption, centered in a full-width
 * padded column. Reading steps.intValue during composition subscribes this content to that state.
 * Any write to it, such as the reset in ToggleCountingAction, recomposes the number.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

class StepsCardContent(private val steps: MutableIntState) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The count is printed without digit grouping, so 12345 appears as "12345".
            Text(
                text = steps.intValue.toString(),
                fontSize = 72.sp,
                fontWeight = FontWeight.Bold,
                color = ColorPalette.Primary
            )
            // The caption takes onSurfaceVariant from the theme, while the number above uses the
            // palette's primary color.
            Text("步", style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
