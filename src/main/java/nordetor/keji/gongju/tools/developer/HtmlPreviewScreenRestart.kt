/*
 * Composes HtmlPreviewScreen with no arguments whenever this object is invoked.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.Composable

internal class HtmlPreviewScreenRestart {
    @Composable
    operator fun invoke() {
        HtmlPreviewScreen()
    }
}
