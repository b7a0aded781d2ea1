/*
 * Stores each slider position as the loan term in years, keeping any fraction.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.MutableState

class YearsChangeHandler(private val years: MutableState<Float>) : (Float) -> Unit {
    override fun invoke(newValue: Float) {
        years.value = newValue
    }
}
