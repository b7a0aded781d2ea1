/*
 * Composable wrapper that shows ToolDetailScreen for its stored toolId, with onBackClick as the
 * back handler.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.Composable

internal class ToolDetailScreen3(private val toolId: String, private val onBackClick: Function0<Unit>) {
    @Composable
    operator fun invoke() = run {
        ToolDetailScreen(toolId = toolId, onBack = onBackClick)
        }
}
