/*
 * Draws the favourite icon from a single boolean, which picks both the heart vector and its tint;
 * the content description stays the same in both states.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Favorite icon: filled red when favorited, outlined in the surface colour otherwise. */
internal class ToolScreenHeaderFavoriteLambda(private val isFavorite: Boolean) {

    @Composable
    operator fun invoke() {
        // Icons.Default is the same set as Icons.Filled, so both states use filled-style vectors
        // and only the heart shape differs.
        val icon = if (isFavorite) Icons.Filled.Favorite else Icons.Default.FavoriteBorder
        // Only the unfavourited tint reads the theme, so it follows the current colour scheme,
        // while the favourited red stays fixed.
        Icon(
            icon,
            "收藏",
            tint = if (isFavorite) Color.Red else MaterialTheme.colorScheme.onSurface,
        )
    }
}
