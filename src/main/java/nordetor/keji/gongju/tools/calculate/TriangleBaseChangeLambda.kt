/*
 * Copies each incoming text unchanged into the shared base state, replacing its previous value.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class TriangleBaseChangeLambda(
    private val base: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        base.value = value
    }
}
