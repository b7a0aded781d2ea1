package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.jvm.internal.Lambda

internal class GeneticsGeneButtonLambda1(private val g: String) : Lambda<Unit>(3),
    (RowScope, Composer, Int) -> Unit {
    /**
     * Shows the captured option g as plain text in the default style.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When the changed flags and the composer allow skipping, skipToGroupEnd keeps the earlier
        // text.
        if ((changed and 81) != 16 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1440899343, changed, -1, "nordetor.keji.gongju.tools.calculate.GeneticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GeneticsScreen.kt:149)")
            }
            TextKt.Text__4IGK_g(this.g, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
