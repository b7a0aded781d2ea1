/*
 * Re-invokes the weight card with the captured changed flags.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class WeightCardLambda2(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The flags argument is ignored; changed is passed on with bit 1 set.
        EngineeringCalcComponents.showWeightCard(
            composer,
            updateChangedFlags(this.changed or 1)
        )
    }
}
