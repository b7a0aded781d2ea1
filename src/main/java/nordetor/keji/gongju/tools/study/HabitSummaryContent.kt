/*
 * Card body that shows the number of checked habits over the total number of habits as a large
 * bold figure, with a fixed caption below, centred in a padded full-width column.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

/** Card content showing how many habits were checked today */
@Composable
fun ColumnScope.HabitSummaryContent(
    checkedToday: MutableState<Set<String>>,
    habits: MutableState<List<String>>
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both sizes are read from state, so a change to either one redraws the figure; three of
        // five checked shows "3 / 5".
        Text(
            "${checkedToday.value.size} / ${habits.value.size}",
            color = ColorPalette.Primary,
            fontSize = 48.sp,
            fontWeight = FontWeight.Bold
        )
        // The caption takes its colour and text style from the theme, while the count uses the
        // palette's primary colour.
        Text(
            "今日完成",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
