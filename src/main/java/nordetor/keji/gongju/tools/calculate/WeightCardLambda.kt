/*
 * Forwards a Boolean into the expanded state as a reusable setter callback.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

internal class WeightCardLambda(private val expanded:MutableState<Boolean>):Function1<Boolean,Unit> {
    override fun invoke(it:Boolean) { expanded.value=it }
}
