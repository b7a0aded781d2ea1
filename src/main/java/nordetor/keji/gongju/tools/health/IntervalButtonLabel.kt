/*
 * Button label that shows a minute count followed by the minutes character, so 45 renders as 45分.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class IntervalButtonLabel(private val min: Int) {
    @Composable
    operator fun RowScope.invoke() {
        Text(text = "${min}分")
    }
}
