/*
 * Only raises the spinning flag; spinWheel returns early unless it is set, and clears it when
 * finished.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableState

internal class StartSpinAction(
    private val isSpinning: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isSpinning.value = true
    }
}
