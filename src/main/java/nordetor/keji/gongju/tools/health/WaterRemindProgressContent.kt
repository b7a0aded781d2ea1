/*
 * Shows daily water progress as an absolute total and as a percentage of the target. Both texts
 * read the two shared states while composing, so adding intake through an AddWaterIntakeAction
 * recomposes them. Nothing is clamped, so intake beyond the target shows a total over the target
 * and a percentage over 100.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

internal class WaterRemindProgressContent(
    private val currentIntake: MutableIntState,
    private val dailyTarget: MutableIntState
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(24.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The large accent total, for example 750 / 2000 ml.
            Text(
                text = "${currentIntake.value} / ${dailyTarget.value} ml",
                color = ColorPalette.ACCENT,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The value is computed in Double and formatted with no decimals; 750 of 2000 gives
            // 37.5, which rounds half up to 38, and 2500 of 2000 gives 125. String.format uses the
            // default locale.
            Text(
                text = "完成 ${String.format("%.0f", currentIntake.value * 100.0 / dailyTarget.value)}%",
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
