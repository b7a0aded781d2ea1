/*
 * Copies each incoming text unchanged into the shared sideC state, replacing its previous value.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class TriangleSideCChangeLambda(
    private val sideC: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        sideC.value = value
    }
}
