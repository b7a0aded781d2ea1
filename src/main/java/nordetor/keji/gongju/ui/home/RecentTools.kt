package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.R
import nordetor.keji.gongju.data.model.ToolData
import nordetor.keji.gongju.data.model.ToolItem
import nordetor.keji.gongju.ui.components.CategoryToolItem
import unnamed.AppPrefs

/** The row of tools opened last, newest first; nothing shows until a tool has been opened. */
@Composable
fun RecentToolsSection(onToolClick: (String) -> Unit = RecentToolsIgnoreString) {
    val recentTools = remember { AppPrefs.recentToolIds().mapNotNull { ToolData.getById(it) } }
    if (recentTools.isEmpty()) return
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.recent_used), Modifier.padding(vertical = 8.dp),
            style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = RecentToolsLazyRowContent(recentTools, onToolClick))
    }
}

@Composable
fun RecentToolItem(tool: ToolItem, onClick: () -> Unit) {
    CategoryToolItem(tool, onClick, Modifier.width(72.dp))
}
