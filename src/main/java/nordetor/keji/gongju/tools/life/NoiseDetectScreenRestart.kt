/*
 * Wraps the noise-detection screen as a composable lambda that just calls it.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.Composable

class NoiseDetectScreenRestart : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        // 重组时重新调用界面
        NoiseDetectScreen()
    }
}
