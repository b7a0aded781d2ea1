/*
 * Copies each incoming text unchanged into the shared height state, replacing its previous value.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class TriangleHeightChangeLambda(
    private val height: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        height.value = value
    }
}
