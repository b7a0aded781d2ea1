/*
 * Renders the screen-always-on card inside the caller's column: a bold title, a description, a
 * labelled Switch and a status line. All toggle state lives in the caller-supplied isOn. The
 * Switch reads isOn for its checked value and writes to it through a remembered
 * ScreenAlwaysOnSwitchChanged callback. The status text and its colour are recomputed from the
 * same value on each recomposition, so they follow every toggle.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * 屏幕常亮模式卡片内容。ColumnScope 作为接收者，展示标题、描述、Switch 和状态文本。
 */
@Composable
internal fun ColumnScope.ScreenAlwaysOnCardContent(
    isOn: MutableState<Boolean>
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            "屏幕常亮模式",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            "开启后屏幕将保持亮屏状态，不会自动息屏。适用于阅读、导航等场景。",
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 开关行
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width the Switch does not use, which pushes the
            // Switch to the row's end edge.
            Text(
                "启用常亮",
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            // remember has no keys, so the callback is created once and keeps writing to the isOn
            // instance from the first composition; callers must pass the same state object every
            // time.
            Switch(
                checked = isOn.value,
                onCheckedChange = remember { ScreenAlwaysOnSwitchChanged(isOn) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = ColorPalette.Primary,
                    checkedTrackColor = ColorPalette.Primary.copy(alpha = 0.3f),
                )
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // 状态可视化区域
        val statusText = if (isOn.value) "状态: 已开启 ✅" else "状态: 已关闭"
        // The colour follows the same condition as statusText: Primary when on, onSurfaceVariant
        // when off.
        Text(
            statusText,
            style = MaterialTheme.typography.bodyMedium,
            color = if (isOn.value) ColorPalette.Primary
                else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
