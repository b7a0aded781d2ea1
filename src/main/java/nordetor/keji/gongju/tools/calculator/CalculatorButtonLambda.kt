/*
 * Stores one key's label, click callback, modifier and two style flags, and passes them in that
 * same order to CalculatorButton when invoked from a composable.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Recomposes CalculatorButton with the captured arguments.
private class CalculatorButtonLambda(
    private val text: String,
    private val onClick: Function0<Unit>,
    private val modifier: Modifier,
    private val isOperator: Boolean,
    private val isSpecial: Boolean
) {
    @Composable
    operator fun invoke() {
        CalculatorButton(text, onClick, modifier, isOperator, isSpecial)
    }
}
