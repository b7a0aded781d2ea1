/*
 * Copies each incoming text unchanged into the shared sideA state, replacing its previous value.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class TriangleSideAChangeLambda(
    private val sideA: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        sideA.value = value
    }
}
