/*
 * Builds one chip's click handler by capturing its type key. Invoking it overwrites the shared
 * selection with that key.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.MutableState

/** 反馈类型选择的 onClick：把所选类型写入 selectedType。 */
internal class FeedbackTypeSelectAction(
    private val selectedType: MutableState<String>,
    private val type: String,
) : Function0<Unit> {
    override fun invoke() {
        selectedType.value = type
    }
}
