package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.R
import nordetor.keji.gongju.data.model.ToolCategory
import nordetor.keji.gongju.ui.components.SearchBar

/**
 * The start page: the search box, then a four-column grid with the recently opened tools and,
 * for each category, its header and first tools. onVipClick and onLoginClick are taken as the nav
 * graph passes them; no piece of this page shows a VIP or login entry.
 */
@Composable
fun HomeScreen(
    onCategoryClick: (ToolCategory) -> Unit = HomeScreenIgnoreCategory,
    onToolClick: (String) -> Unit = HomeScreenIgnoreString,
    onVipClick: () -> Unit = {},
    onLoginClick: () -> Unit = {},
) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Text(stringResource(R.string.app_name), Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        SearchBar(onToolClick = onToolClick, modifier = Modifier.padding(16.dp))
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.weight(1f),
            // A fresh position on each return to home, so the recent row, the first item, is seen
            // first; a kept one was taken while that row was still empty.
            state = remember { LazyGridState() },
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            content = HomeScreenGridContent(onToolClick, onCategoryClick)
        )
    }
}
