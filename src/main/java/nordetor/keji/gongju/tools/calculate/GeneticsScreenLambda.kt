/*
 * Restart callback that re-runs GeneticsScreen with the stored changed flags, after setting their
 * lowest bit and passing them through updateChangedFlags.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.jvm.internal.Lambda

internal class GeneticsScreenLambda(private val changed: Int) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        GeneticsScreenKt.GeneticsScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed or 1))
    }
}
