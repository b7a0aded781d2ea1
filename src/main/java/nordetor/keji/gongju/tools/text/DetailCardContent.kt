/*
 * Renders the breakdown card for the TextStats snapshot it was built with. It shows a bold title,
 * then three StatRow lines for the chineseChars, englishChars and digits counts. When totalChars
 * is positive, it adds a share section with one ProgressBar per count. The stats are a private
 * val, so showing different stats needs a new instance.
 */
package nordetor.keji.gongju.tools.text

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
import unnamed.TextStats

internal class DetailCardContent(private val stats: TextStats) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = "详细统计",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            StatRow("中文字符", stats.chineseChars.toString())
            StatRow("英文字符", stats.englishChars.toString())
            StatRow("数字", stats.digits.toString())

            Spacer(modifier = Modifier.height(8.dp))

            val total = stats.totalChars
            // Shares are only shown when there is text, avoiding division by zero
            if (total > 0) {
                Text(
                    text = "占比分析",
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(vertical = 4.dp)
                )
                // Each share divides by totalChars, not by the sum of the three counts, so the
                // bars need not add up to 100: with 10 characters of which 4 Chinese, 3 English
                // and 1 digit, they read 40, 30 and 10. The 100f makes the division
                // floating-point, so 1 of 3 gives 33.33 rather than a truncated 33.
                ProgressBar("中文", stats.chineseChars * 100f / total, MaterialTheme.colorScheme.primary)
                ProgressBar("英文", stats.englishChars * 100f / total, MaterialTheme.colorScheme.secondary)
                ProgressBar("数字", stats.digits * 100f / total, MaterialTheme.colorScheme.tertiary)
            }
        }
    }
}
