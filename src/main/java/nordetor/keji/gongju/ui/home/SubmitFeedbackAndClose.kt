/*
 * Submit callback for the feedback dialog: it passes content, contact and type to the view model
 * and then hides the dialog.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.MutableState
import nordetor.keji.gongju.ui.viewmodel.AuthViewModel

internal class SubmitFeedbackAndClose(private val viewModel: AuthViewModel, private val showFeedbackDialog: MutableState<Boolean>) : Function3<String, String, String, Unit> {
    override operator fun invoke(content: String, contact: String, type: String) = run {
            viewModel.submitFeedback(content, contact, type)
            // The dialog closes as soon as submitFeedback returns, and nothing here checks whether
            // the submission worked.
            showFeedbackDialog.value = false
        }
}
