/*
 * Stores seven ToolScreenHeader arguments, three of them click callbacks, and forwards them
 * positionally when invoked. These three fields share the type () -> Unit, so reordering them
 * still compiles but swaps the back, favourite and share handlers.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Re-runs [ToolScreenHeader] with the captured arguments. */
internal class ToolScreenHeaderLambda2(
    private val title: String,
    private val icon: ImageVector,
    private val isFavorite: Boolean,
    private val onBackClick: () -> Unit,
    private val onFavoriteClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        ToolScreenHeader(title, icon, isFavorite, onBackClick, onFavoriteClick, onShareClick, modifier)
    }
}
