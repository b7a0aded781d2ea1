/*
 * Lays out the inside of a category card as one row: a tinted icon tile, a title and description
 * column, and a trailing tool-count label. The caller supplies the count, and the colour, icon,
 * title and description all come from the ToolCategory. The function can only be called where a
 * ColumnScope receiver is in scope.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import nordetor.keji.gongju.data.model.ToolCategory

@Composable
internal fun ColumnScope.CategoryCardContent(
    category: ToolCategory,
    toolCount: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tile background uses the category colour at 10% alpha, so the full-colour icon sits
        // on a faint tint of the same hue.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(category.color.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            // Using the title as contentDescription lets screen readers announce the category name
            // for the icon.
            Icon(
                imageVector = category.icon,
                contentDescription = category.title,
                modifier = Modifier.size(28.dp),
                tint = category.color
            )
        }
        // weight(1f) gives this column all width left after the 56dp tile and the count label, so
        // long text wraps instead of pushing the count out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = category.title,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = category.description,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // The suffix is appended straight to the number, so a toolCount of 5 renders as 5个工具.
        Text(
            text = "${toolCount}个工具",
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary
        )
    }
}
