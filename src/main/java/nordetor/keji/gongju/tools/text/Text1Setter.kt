/*
 * Edit callback for the first text field, storing each new string into text1 unchanged.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

/**
 * 原始文本输入框的回调，更新 text1。
 */
internal class Text1Setter(private val text1: MutableState<String>) : Function1<String, kotlin.Unit> {
    override fun invoke(it: String) {
        text1.value = it
    }
}
