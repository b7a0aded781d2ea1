/*
 * Captures nothing; its composable invoke emits CalculatorScreen with no arguments.
 */
package nordetor.keji.gongju.tools.calculator

import androidx.compose.runtime.Composable

// Recomposes CalculatorScreen.
private class CalculatorScreenLambda {
    @Composable
    operator fun invoke() {
        CalculatorScreen()
    }
}
