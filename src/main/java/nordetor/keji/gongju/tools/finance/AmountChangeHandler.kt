/*
 * Writes each edited text-field string straight into the shared loan amount state, unparsed.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.MutableState

class AmountChangeHandler(private val amount: MutableState<String>) : (String) -> Unit {
    override fun invoke(newValue: String) {
        amount.value = newValue
    }
}
