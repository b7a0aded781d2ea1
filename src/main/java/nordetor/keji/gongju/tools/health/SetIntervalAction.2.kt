/*
 * Click callback that sets the shared interval to its fixed minute count; clicking again changes
 * nothing.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.MutableIntState

internal class SetIntervalAction(
    private val intervalMinutes: MutableIntState,
    private val min: Int
) : () -> Unit {
    override fun invoke() {
        intervalMinutes.value = min
    }
}
