/*
 * Shows pitch and roll as labeled large numbers stacked in a centered column. It reads both state
 * values while composing, so a change to either one recomposes the card.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 底部精确角度展示卡片
@Composable
internal fun LevelCardContent(pitch: MutableState<Float>, roll: MutableState<Float>) {
    // The column fills its space and centers both groups vertically and horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 俯仰角（上下倾斜）
        Text(
            "俯仰角",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The format keeps one decimal place and adds a degree sign, so 3.14159 shows as "3.1°".
        // With no locale given, the default locale sets the decimal separator.
        Text(
            text = String.format("%.1f°", pitch.value),
            style = MaterialTheme.typography.headlineLarge,
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold
        )
        // This gap separates the pitch group from the roll group.
        Spacer(modifier = Modifier.height(16.dp))
        // 横滚角（左右倾斜）
        Text(
            "横滚角",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // Roll uses the same format and style as pitch, so the two readings line up.
        Text(
            text = String.format("%.1f°", roll.value),
            style = MaterialTheme.typography.headlineLarge,
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
