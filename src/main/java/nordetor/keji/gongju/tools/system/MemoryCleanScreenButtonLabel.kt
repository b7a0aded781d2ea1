/*
 * Supplies a RowScope composable lambda that draws the white "刷新" text, for slots that expect row
 * content.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val MemoryCleanScreenButtonLabel: @Composable RowScope.() -> Unit = {
    Text("刷新", color = Color.White)
}
