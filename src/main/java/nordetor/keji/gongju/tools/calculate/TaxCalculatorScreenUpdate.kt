/*
 * Wraps TaxCalculatorScreen as a composable function object that takes no arguments.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.Composable

class TaxCalculatorScreenUpdate : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TaxCalculatorScreen()
    }
}
