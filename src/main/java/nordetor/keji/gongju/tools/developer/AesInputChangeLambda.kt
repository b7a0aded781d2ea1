/*
 * Value-change handler that copies each edit from the input field into its state.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

internal class AesInputChangeLambda(
    private val input: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        input.value = value
    }
}
