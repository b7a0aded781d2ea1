/*
 * Keeps one scientific key's label, click callback and modifier, and passes them in that order to
 * SciCalculatorButton when invoked from composition.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Recomposes SciCalculatorButton with the captured arguments.
private class SciCalculatorButtonLambda(
    private val text: String,
    private val onClick: Function0<Unit>,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SciCalculatorButton(text, onClick, modifier)
    }
}
