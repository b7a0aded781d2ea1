/*
 * Stores each edited length text as it is, with no parsing or validation.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

internal class WeightCardLengthChange(
    private val length: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        length.value = input
    }
}
