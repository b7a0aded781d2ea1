/*
 * Draws the input card of the sleep calculator. It has two full-width mode buttons, a prompt
 * naming which time to enter, and hour and minute text fields bound to shared string state. The
 * button whose mode is active is filled with the palette's primary color. Every control writes
 * straight into the MutableState objects passed in, and CalculateSleepAction later reads those
 * same objects.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * The mode is compared only with "wake" and "sleep". Any other value highlights neither button but
 * still shows the wake-time prompt.
 */
class SleepCalcCardContent(
    private val mode: MutableState<String>,
    private val sleepHour: MutableState<String>,
    private val sleepMinute: MutableState<String>
) {
    /**
     * Declared as an extension on ColumnScope, so it can only be called inside a Column's content
     * lambda; the body does not use the receiver.
     */
    @Composable
    operator fun ColumnScope.invoke() {
                // The handlers are wrapped in remember without keys, so each recomposition reuses
                // the same action objects. Those objects stay bound to the state instances present
                // at first composition, and they read or write those instances' current values
                // when invoked.
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    // 模式选择
                    Button(
                        onClick = remember { SetModeWakeAction(mode) },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (mode.value == "wake") ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant
                        )
                    ) { Text("我想早起") }
                    Spacer(Modifier.height(8.dp))
                    // Reading mode.value during composition subscribes this card, so a mode change
                    // recolors both buttons and swaps the prompt text.
                    Button(
                        onClick = remember { SetModeSleepAction(mode) },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (mode.value == "sleep") ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant
                        )
                    ) { Text("我想入睡") }
                    Spacer(Modifier.height(12.dp))

                    // 时间输入
                    Text(
                        text = if (mode.value == "wake") "选择入睡时间:" else "选择起床时间:",
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(Modifier.height(8.dp))
                    // 时间选择器
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The fields show whatever text is stored, including non-digits, because
                        // input is not filtered here. An unparsable value just makes the later
                        // calculation do nothing.
                        OutlinedTextField(
                            value = sleepHour.value,
                            onValueChange = remember { SetSleepHourAction(sleepHour) },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("小时") }
                        )
                        Spacer(Modifier.height(8.dp))
                        OutlinedTextField(
                            value = sleepMinute.value,
                            onValueChange = remember { SetSleepMinuteAction(sleepMinute) },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("分钟") }
                        )
                    }
                }
    }
}
