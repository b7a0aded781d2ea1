/*
 * Click handler that writes its fixed minute value into the shared interval state.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.MutableIntState

class SetIntervalAction(private val intervalMinutes: MutableIntState, private val min: Int) : () -> Unit {
    override fun invoke() { intervalMinutes.intValue = min }
}
