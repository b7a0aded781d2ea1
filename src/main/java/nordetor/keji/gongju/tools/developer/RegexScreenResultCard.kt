/*
 * Renders the shared match list as a heading with the entry count, then each entry numbered from
 * 1, or a placeholder line when the list is empty. The heading uses the theme's error color when
 * the list is empty or its first entry contains the error marker that the match action writes for
 * a bad pattern.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * Only reads the match list and never writes it.
 */
internal class RegexScreenResultCard
(private val matches: MutableState<List<String>>) {
    @Composable
    fun ColumnScope.Content() {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
                    // Error color when there are no matches or the first entry is an error message
                    val color =
                        if (matches.value.isNotEmpty() &&
                            !matches.value[0].contains("错误")
                        ) {
                            ColorPalette.Primary
                        } else {
                            MaterialTheme.colorScheme.error
                        }
                    // The count includes an error entry, so a bad pattern shows a count of 1.
                    Text("匹配结果 (${matches.value.size})",
                            color = color,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium)
                    Spacer(modifier = Modifier.height(8.dp))

                    if (matches.value.isEmpty()) {
                        Text("暂无匹配", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    } else {
                        // Example: matching \d+ against "a1b22" lists "1. 1" and "2. 22".
                        matches.value.forEachIndexed { index, match ->
                            Text("${index + 1}. $match",
                                    modifier = Modifier.padding(vertical = 4.dp))
                        }
                    }
                }
            }
}
