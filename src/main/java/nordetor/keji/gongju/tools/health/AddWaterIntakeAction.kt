/*
 * Click callback that adds its fixed ml amount to the shared intake state each time it runs.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.MutableIntState

internal class AddWaterIntakeAction(
    private val currentIntake: MutableIntState,
    private val ml: Int
) : () -> Unit {
    override fun invoke() {
        currentIntake.value += ml
    }
}
