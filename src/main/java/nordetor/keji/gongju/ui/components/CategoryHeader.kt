package nordetor.keji.gongju.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.R
import nordetor.keji.gongju.data.model.ToolCategory

/** A home-screen section title: the category's icon, name and tool count, and a "更多" action. */
@Composable
fun CategoryHeader(
    category: ToolCategory,
    toolCount: Int,
    onMoreClick: () -> Unit = NoMoreClick,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth().padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(category.icon, contentDescription = null, tint = category.color, modifier = Modifier.size(20.dp))
        Text(category.title, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold)
        Text("${toolCount}个工具", Modifier.padding(start = 8.dp).weight(1f),
            style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        TextButton(onClick = onMoreClick) {
            Text(stringResource(R.string.more))
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, Modifier.size(18.dp))
        }
    }
}
