/*
 * Each call raises the shared refresh count by one, for example 3 to 4.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.runtime.MutableState

/** 刷新按钮的点击回调：把刷新计数加一 */
internal class MemoryRefreshAction(
    private val refresh: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        val count = refresh.value
        // Writing the state invalidates compositions that read it.
        refresh.value = count + 1
    }

}
