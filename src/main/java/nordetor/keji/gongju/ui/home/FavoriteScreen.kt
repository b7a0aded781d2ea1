package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.data.model.ToolData
import unnamed.AppPrefs

/** The tools whose ids are in "favorite_ids", in ToolData's order; ids ToolData lacks are skipped. */
@Composable
fun FavoriteScreen(onToolClick: (String) -> Unit = EmptyLambda) {
    val favorites = remember {
        (AppPrefs.prefs.getStringSet("favorite_ids", emptySet()) ?: emptySet())
            .mapNotNull { ToolData.getById(it) }
            .sortedBy { ToolData.allTools.indexOf(it) }
    }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Text("我的收藏", Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold)
        if (favorites.isEmpty()) {
            Column(
                Modifier.fillMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(Icons.Default.FavoriteBorder, contentDescription = null, Modifier.size(64.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant)
                Text("还没有收藏的工具", style = MaterialTheme.typography.titleMedium)
                Text("在工具页点击右上角的心形即可收藏", style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(12.dp),
                content = CategoryGridContent(favorites, onToolClick)
            )
        }
    }
}
