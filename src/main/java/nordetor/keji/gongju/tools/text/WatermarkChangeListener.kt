/*
 * A text field callback that copies each edit of the watermark field into its shared state.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

/** 水印文本变化监听器 */
internal class WatermarkChangeListener(
    private val watermark: MutableState<String>
) : (String) -> Unit {
    override
    fun invoke(it: String) {
        watermark.value = it
    }
}
