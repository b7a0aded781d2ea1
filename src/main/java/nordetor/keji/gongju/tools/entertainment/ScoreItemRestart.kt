/*
 * A composable function object that renders ScoreItem with a label, count and colour fixed at
 * construction. Because count is a plain Int rather than state, the shown number stays at the
 * value captured when the object was built.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class ScoreItemRestart(
    private val label: String,
    private val count: Int,
    private val color: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScoreItem(label, count, color)
    }
}
