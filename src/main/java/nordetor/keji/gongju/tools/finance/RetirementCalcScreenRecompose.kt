/*
 * Re-runs RetirementCalcScreen on the given composer, passing the stored changed flags with the
 * lowest bit forced on through updateChangedFlags; the second argument is ignored.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RetirementCalcScreenRecompose(
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int
    ): Unit = run {
        RetirementCalcScreen(
            composer,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
