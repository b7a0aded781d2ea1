/*
 * Draws the elapsed time as one large, centred number. The text is formatElapsed applied to the
 * shared elapsed value that runStopwatchTimer advances.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class StopwatchElapsedContent(
    private val elapsedTimeState: MutableLongState
) {
    /**
     * As a ColumnScope extension, this can only be called inside a Column's content, even though
     * it uses no Column-specific modifier.
     */
    @Composable
    fun ColumnScope.StopwatchElapsedContent() {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            // Reading longValue here means the text recomposes on every timer tick. Monospace
            // keeps each digit the same width, so the number does not shift sideways as digits
            // change.
            Text(
                formatElapsed(elapsedTimeState.longValue),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 56.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace
            )
        }
    }
}
