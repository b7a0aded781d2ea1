/*
 * Shows the toggle button text from the shared isReminding flag at 18sp: 停止提醒 while reminders run,
 * 开启提醒 otherwise.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

class ToggleReminderLabel(private val isReminding: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(if (isReminding.value) "停止提醒" else "开启提醒", fontSize = 18.sp)
    }
}
