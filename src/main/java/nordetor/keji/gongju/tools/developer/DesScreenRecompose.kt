/*
 * Re-invokes DesScreen with the captured change flags, lowest bit set, passed through
 * updateChangedFlags.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

class DesScreenRecompose(
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DesScreen(updateChangedFlags(changed or 1))
    }
}
