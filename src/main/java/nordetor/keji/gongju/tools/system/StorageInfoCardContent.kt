/*
 * Lays out storage usage inside the caller's column: total capacity, a progress bar, then the used
 * and free amounts. The three strings in totals are inserted unchanged, each followed by a GB
 * suffix. Number formatting and unit conversion therefore happen before this is called. pct drives
 * the bar directly.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * 存储信息卡片内容。ColumnScope 作为接收者，展示存储使用可视化。
 */
@Composable
internal fun ColumnScope.StorageInfoCardContent(
    totals: Triple<String, String, String>,
    pct: Float
) {
    // 可视化：总容量、已用、剩余
    Column(modifier = Modifier.padding(16.dp)) {
        Text("总容量: ${totals.first} GB",
            style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(8.dp))
        // pct is passed straight through as progress, so it is expected as a fraction from 0 to 1
        // rather than a percentage. For example, 0.25 fills a quarter of the bar. clip rounds the
        // 8dp-high track with 4dp corners.
        LinearProgressIndicator(
            progress = pct,
            modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
            color = ColorPalette.Primary,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text("已用: ${totals.second} GB",
            style = MaterialTheme.typography.bodyMedium)
        Text("可用: ${totals.third} GB",
            style = MaterialTheme.typography.bodyMedium)
    }
}
