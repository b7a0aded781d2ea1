package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// 通用 Chip，可选中高亮
/**
 * 分类 Chip 卡片内的文字部分。
 */
@Composable
internal fun ColumnScope.chipsColumnScope(
    title: String,
    selected: Boolean
) {
    // 显示文字
    Text(
        text = title,

        // 内边距
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),

        // 根据选中状态设置字体颜色
        color = if (selected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant,

        // 选中时字体加粗
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
}
