/*
 * Click handler whose only action is setting the shared rolling flag true.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableState

internal class StartRollAction(
    private val rolling: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        rolling.value = true
    }
}
