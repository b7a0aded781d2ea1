/*
 * Shows a habit's name across the row's full width, with a check mark in front when the habit is
 * marked done.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Stateless composable for habit button text with check prefix */
@Composable
fun RowScope.HabitButtonContent(
    isChecked: Boolean,
    habit: String
) {
    // For example, a checked "Read" shows "✓ Read".
    Text(
        text = if (isChecked) "✓ $habit" else habit,
        modifier = Modifier.fillMaxWidth()
    )
}
