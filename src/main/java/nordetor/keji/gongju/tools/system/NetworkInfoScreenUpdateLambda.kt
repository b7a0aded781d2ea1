/*
 * Recompose callback that casts its first argument to Composer and reruns NetworkInfoScreen with
 * it.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.jvm.internal.Lambda
import unnamed.Function2
import unnamed.UnitValue

/** 实现 Function2 的 lambda 类，重组时重新调用网络信息屏幕 */
internal class NetworkInfoScreenUpdateLambda(
    private val changed: Int
) : Lambda<Any?>(2), Function2 {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        // Ors 1 into changed first, so 6 becomes 7, then passes the result through
        // updateChangedFlags.
        NetworkInfoScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }

}
