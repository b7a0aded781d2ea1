/*
 * Stores each edited thickness text as given, without parsing or checking it.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

internal class WeightCardThicknessChange(
    private val thickness: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        thickness.value = input
    }
}
