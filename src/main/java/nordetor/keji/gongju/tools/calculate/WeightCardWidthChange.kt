/*
 * Writes each new width text straight into the shared width state.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

internal class WeightCardWidthChange(
    private val width: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        width.value = input
    }
}
