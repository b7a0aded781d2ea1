/*
 * Shows the reminder interval picker: a bold heading with the current interval and one full-width
 * button for each of 15, 20, 30, 45 and 60 minutes. Every button writes its value into the shared
 * intervalMinutes state, and reading that state during composition redraws the heading and
 * highlight after each click.
 */
package nordetor.keji.gongju.tools.health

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

class IntervalCardContent(private val intervalMinutes: MutableIntState) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            Text(text = "提醒间隔: ${intervalMinutes.intValue}分钟", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            // The choices are fixed here, so any other interval can only come from whoever built
            // the shared state.
            for (min in listOf(15, 20, 30, 45, 60)) {
                // Keyed on min, so each button keeps its own handler across recompositions instead
                // of building a new one each time.
                val onClick = remember(min) { SetIntervalAction(intervalMinutes, min) }
                // Only the selected button gets the primary color; for example, with
                // intervalMinutes at 30 the third button is highlighted.
                val color = if (intervalMinutes.intValue == min) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant
                Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp), colors = ButtonDefaults.buttonColors(containerColor = color)) { MinuteLabel(min)(this) }
            }
        }
    }
}
