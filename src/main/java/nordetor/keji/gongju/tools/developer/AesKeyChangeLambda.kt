/*
 * Value-change handler that stores each edit to the key field in state.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

internal class AesKeyChangeLambda(
    private val key: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        key.value = value
    }
}
