/*
 * Click handler that raises the shared count by one, stopping at 20.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableIntState

internal class RandomNumberCountIncrease(private val count: MutableIntState) : () -> Unit {
    override fun invoke() { count.intValue = (count.intValue + 1).coerceAtMost(20) }
}
