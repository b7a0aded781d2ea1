/*
 * Invoking this composes PasswordManagerScreen with no arguments.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.Composable

internal class PasswordManagerScreenRestart : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PasswordManagerScreen()
    }
}
