/*
 * Holds a reusable composable lambda that draws a fixed text label at 14 sp.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object ResetButtonLabel {
    /**
     * The lambda is stored once in the object, so every caller gets the same instance.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text("重置", fontSize = 14.sp)
    }
}
