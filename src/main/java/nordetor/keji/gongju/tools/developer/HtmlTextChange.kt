/*
 * Text-change callback that copies each new string directly into the shared html state.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

/**
 * HTML 输入框文本变化回调，更新状态值
 */
internal class HtmlTextChange(private val html: MutableState<String>): (String) -> Unit {
    override fun invoke(it: String) {
        html.value = it
    }
}
