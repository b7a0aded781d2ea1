/*
 * Renders the summary card for a fixed TextStats snapshot: a bold title, a 12.dp gap, then six
 * StatRow lines in a set order. The rows are totalChars, charsWithoutSpaces, words, sentences,
 * paragraphs and lines. Each count is passed through toString, so no grouping or units are added.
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

internal class StatsCardContent(private val stats: TextStats) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = "统计结果",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Unlike the detail card, these rows are shown even when totalChars is zero, since
            // nothing here divides by it.
            StatRow("总字符数", stats.totalChars.toString())
            StatRow("字符(不含空格)", stats.charsWithoutSpaces.toString())
            StatRow("单词数", stats.words.toString())
            StatRow("句子数", stats.sentences.toString())
            StatRow("段落数", stats.paragraphs.toString())
            StatRow("行数", stats.lines.toString())
        }
    }
}
