/*
 * Renders a list of label and value pairs as a padded column, used as card content through a
 * ColumnScope-receiving composable. Pairs appear in list order, each as a small muted label above
 * a medium-weight value.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** 信息卡片内容，提取为独立 lambda 类 */
internal class DeviceInfoCardContent(
    private val info: List<Pair<String, String>>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            // An empty list draws only the padded empty column, and duplicate labels are shown as
            // separate rows.
            for ((label, value) in info) {
                Text(
                    label,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Text(value, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
                // The 8dp gap also follows the last pair.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
