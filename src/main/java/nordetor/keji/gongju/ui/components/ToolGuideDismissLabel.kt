package nordetor.keji.gongju.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shared single instance; the RowScope receiver matches TextButton's content slot.
 */
internal object ToolGuideDismissLabel {
    // Label of the tool guide's dismiss TextButton
    val content: @Composable RowScope.() -> Unit = {
        Text("知道了")
    }
}
