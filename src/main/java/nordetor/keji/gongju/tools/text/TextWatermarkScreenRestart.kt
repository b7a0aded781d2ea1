/*
 * A callable wrapper that composes TextWatermarkScreen again each time it is invoked.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.Composable

/** 重组时的重启包装 */
internal class TextWatermarkScreenRestart {
    @Composable
    operator
    fun invoke() {
        TextWatermarkScreen()
    }
}
