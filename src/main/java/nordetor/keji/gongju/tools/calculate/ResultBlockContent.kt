/*
 * Draws a padded column of result rows, one ResultText call for each (label, value, unit) triple,
 * in list order.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each triple is read by position as label, value, then unit. An empty list draws an empty padded
 * column.
 */
class ResultBlockContent(
    private val lines: List<Triple<String, String, String>>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.Companion.padding(12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            lines.forEach { (label, value, unit) ->
                ResultText(label, value, unit)
            }
        }
    }
}
