package nordetor.keji.gongju.tools.system

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import unnamed.Function0
import unnamed.UnitValue

/** 刷新按钮的点击回调：把刷新计数加一 */
internal class MemoryRefreshAction(
    private val refresh: MutableState<Int>
) : Lambda<Any?>(0), Function0 {

    /**
     * Bumps the counter so state readers see a new value. At Int.MAX_VALUE it wraps to
     * Int.MIN_VALUE, which still differs.
     */
    override fun invoke(): Any? {
        val count = refresh.value
        refresh.value = count + 1
        return UnitValue.INSTANCE
    }

}
