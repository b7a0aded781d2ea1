/*
 * Hides the feedback dialog when invoked by setting its shared Compose visibility flag to false.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.MutableState

internal class FeedbackDialogDismissAction(private val showFeedbackDialog: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() = run {
            showFeedbackDialog.value = false
        }
}
