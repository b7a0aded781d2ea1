/*
 * Stores each slider position directly as the annual rate in percent, without rounding.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.MutableState

class AnnualRateChangeHandler(private val annualRate: MutableState<Float>) : (Float) -> Unit {
    override fun invoke(newValue: Float) {
        annualRate.value = newValue
    }
}
