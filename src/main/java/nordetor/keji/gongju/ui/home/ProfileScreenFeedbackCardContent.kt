/*
 * Draws the feedback card as a column of two settings rows, one for feedback and one for sharing.
 * The feedback row's only effect is to flip a MutableState that the caller passes in, so whoever
 * reads that state decides whether the dialog is shown.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ProfileScreenFeedbackCardContent(
    private val showFeedbackDialog: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(self: ColumnScope) {
        Column {
            SettingsItem(
                Icons.Default.Feedback,
                "意见反馈",
                "有问题请告诉我们",
                {
                    // Only sets the flag to true; nothing here sets it back to false, so closing
                    // the dialog is left to the state's owner.
                    showFeedbackDialog.value = true
                },
            )
            // The share entry has no action attached.
            SettingsItem(
                Icons.Default.Share,
                "分享给朋友",
                "让更多人使用",
                {},
            )
        }
    }
}
