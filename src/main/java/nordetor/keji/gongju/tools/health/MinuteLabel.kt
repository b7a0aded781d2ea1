/*
 * Draws a button label of the minute count plus 分钟, as in 30分钟.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class MinuteLabel(private val min: Int) {
    @Composable
    operator fun invoke(scope: RowScope) { Text("${min}分钟") }
}
