/*
 * Button label that shows a drink amount with an ml suffix, so 250 renders as 250ml.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class WaterAmountButtonLabel(private val ml: Int) {
    @Composable
    operator fun RowScope.invoke() {
        Text("${ml}ml")
    }
}
