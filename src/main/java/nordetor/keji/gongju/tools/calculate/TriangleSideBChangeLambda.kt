/*
 * Copies each incoming text unchanged into the shared sideB state, replacing its previous value.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class TriangleSideBChangeLambda(
    private val sideB: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        sideB.value = value
    }
}
