/*
 * Supplies a composable that draws the Material clear icon at 18 dp, tinted with the theme's
 * onSurfaceVariant color, with a content description for accessibility.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The icon is kept as a stored lambda value, so callers can pass content directly as a slot
 * argument.
 */
internal object SearchClearIcon {
    // Clear icon shown in the search bar
    val content: @Composable () -> Unit = {
        Icon(
            Icons.Default.Clear,
            "清除",
            Modifier.size(18.dp),
            MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
