/*
 * Immutable value pairing one tool's display text and Compose vector icon with its category and
 * route.
 */
package nordetor.keji.gongju.data.model

import androidx.compose.ui.graphics.vector.ImageVector

data class ToolItem(
    val id: String,
    val name: String,
    val icon: ImageVector,
    val description: String,
    val category: ToolCategory,
    val route: String
)
