/*
 * Composable wrapper whose invocation only calls UnicodeScreen with no arguments.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.Composable

// 重组时重新调用 UnicodeScreen。
internal class UnicodeScreenRestart {
    @Composable
    operator fun invoke() {
        UnicodeScreen()
    }
}
