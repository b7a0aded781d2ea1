/*
 * Wraps LightDetectScreen in a composable invoke, so each call renders that screen.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.Composable

/**
 * 函数作用：重组时重新调用 LightDetectScreen
 */
internal class LightDetectScreenLambda3 {
    @Composable
    operator fun invoke() {
        LightDetectScreen()
    }
}
