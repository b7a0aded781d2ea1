/*
 * Click handler that lowers the shared count by one, never below 1.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableIntState

internal class RandomNumberCountDecrease(private val count: MutableIntState) : () -> Unit {
    override fun invoke() { count.intValue = (count.intValue - 1).coerceAtLeast(1) }
}
