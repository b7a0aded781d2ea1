/*
 * Wraps a call to WaterRemindScreen in a callable composable object.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.Composable

internal class WaterRemindScreenRecomposer {
    @Composable
    operator fun invoke() {
        WaterRemindScreen()
    }
}
