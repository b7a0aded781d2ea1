/*
 * Card content that shows the current reminder interval and a row of preset minute buttons. Each
 * button writes its preset into the shared interval state through a SetIntervalAction. Reading
 * that state while composing makes the heading and the button colors recompose after a click. The
 * interval chosen here only matters to the alarm when the reminder is next switched on.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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

internal class WaterIntervalCardContent(
    private val intervalMinutes: MutableIntState
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The heading reads intervalMinutes.value, which subscribes this composable to changes
            // made by the buttons below.
            Text(
                text = "提醒间隔: ${intervalMinutes.value}分钟",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))

            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                // The button whose preset equals the current value gets the accent color; a value
                // outside this list, such as 15, leaves every button in the surface color.
                listOf(30, 45, 60, 90, 120).forEach { min ->
                    Button(
                        onClick = remember(min) {
                            // Keyed on min, so each button keeps the same callback object across
                            // recompositions instead of building a new one each time.
                            SetIntervalAction(
                                intervalMinutes = intervalMinutes,
                                min = min
                            )
                        },
                        modifier = Modifier.padding(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (intervalMinutes.value == min) ColorPalette.ACCENT else MaterialTheme.colorScheme.surfaceVariant
                        )
                    ) {
                        // Runs the label's RowScope extension invoke with the Button content scope
                        // as its receiver.
                        with(IntervalButtonLabel(min)) { this@Button.invoke() }
                    }
                }
            }
        }
    }
}
