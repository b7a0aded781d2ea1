/*
 * Labels the generate button with the current count, so the text shows the same number that a
 * click will produce.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState

@Composable
internal fun RowScope.generateCountLabel(countState: IntState) {
    Text("生成 ${countState.intValue} 个UUID")
}
