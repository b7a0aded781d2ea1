/*
 * Recompose callback that reruns MemoryCleanScreen with the Composer passed as its first argument;
 * the second argument is not read.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.jvm.internal.Lambda
import unnamed.Function2
import unnamed.UnitValue

/** 实现 Function2 的 lambda 类，重组时重新调用内存清理屏幕 */
internal class MemoryCleanScreenUpdateLambda(
    private val changed: Int
) : Lambda<Any?>(2), Function2 {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        // changed gets its lowest bit set before updateChangedFlags, so 2 becomes 3.
        MemoryCleanScreen(
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        )
        return UnitValue.INSTANCE
    }

}
