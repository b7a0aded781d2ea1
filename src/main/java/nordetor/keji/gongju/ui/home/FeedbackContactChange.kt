/*
 * Adapts the shared contact state into a text field's change callback, storing each edit whole.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.MutableState

/** 联系方式输入的 onValueChange：把输入写入 contact。 */
internal class FeedbackContactChange(private val contact: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        contact.value = value
    }
}
