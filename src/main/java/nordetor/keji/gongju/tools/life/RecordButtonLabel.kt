/*
 * Supplies one shared composable lambda that draws a fixed text label at 14 sp.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object RecordButtonLabel {
    /**
     * The RowScope receiver lets this lambda be passed straight into a Row-scoped content slot,
     * such as a Material3 Button's content.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text("记录", fontSize = 14.sp)
    }
}
