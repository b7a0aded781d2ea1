/*
 * onValueChange handler that stores each edited string in the input state, replacing the whole
 * value.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

internal class XmlInputChangeLambda internal constructor(
    val input: MutableState<String>
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        input.value = it
    }
}
