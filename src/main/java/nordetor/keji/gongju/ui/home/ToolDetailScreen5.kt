/*
 * Holds a tool id and a back callback, and when composed renders ToolDetailScreen with them
 * unchanged.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.Composable

internal class ToolDetailScreen5(private val toolId: String, private val onBackClick: Function0<Unit>) {
    @Composable
    operator fun invoke() = run {
        ToolDetailScreen(toolId = toolId, onBack = onBackClick)
        }
}
