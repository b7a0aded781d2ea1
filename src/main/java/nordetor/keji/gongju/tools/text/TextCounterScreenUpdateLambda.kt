/*
 * Wraps the TextCounterScreen composable so it can be invoked as an object taking no arguments.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.Composable

internal class TextCounterScreenUpdateLambda {
    @Composable
    operator fun invoke() {
        TextCounterScreen()
    }
}
