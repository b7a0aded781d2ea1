/*
 * Edit callback for the second text field, replacing the value of text2 with each new string as
 * is.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

/**
 * 对比文本输入框的回调，更新 text2。
 */
internal class Text2Setter(private val text2: MutableState<String>) : Function1<String, kotlin.Unit> {
    override fun invoke(it: String) {
        text2.value = it
    }
}
