/*
 * Packages the submit click. When invoked, it reads the three states at that moment and passes
 * content, contact and type, in that order, to onSubmit.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.MutableState

/** 提交反馈按钮的 onClick：以当前内容、联系方式和类型调用 onSubmit。 */
internal class FeedbackSubmitAction(
    private val onSubmit: (String, String, String) -> Unit,
    private val content: MutableState<String>,
    private val contact: MutableState<String>,
    private val selectedType: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        onSubmit(content.value, contact.value, selectedType.value)
    }
}
