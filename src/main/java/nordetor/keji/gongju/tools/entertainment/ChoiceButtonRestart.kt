/*
 * A composable function object that, when invoked, calls ChoiceButton with the choice and click
 * handler it was built with.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.Composable

internal class ChoiceButtonRestart(
    private val choice: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChoiceButton(choice, onClick)
    }
}
