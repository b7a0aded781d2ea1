/*
 * Adapts the shared content state into a text field's change callback, storing each edit whole.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.MutableState

/** 反馈内容输入的 onValueChange：把输入写入 content。 */
internal class FeedbackContentChange(private val content: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        content.value = value
    }
}
