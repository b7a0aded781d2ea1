/*
 * Forwards six stored ScreenHeader arguments, including the composable actions slot, when invoked.
 * The call is positional, so the order of the fields must stay matched to ScreenHeader's parameter
 * list.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Re-runs [ScreenHeader] with the captured arguments. */
internal class ScreenHeaderLambda2(
    private val title: String,
    private val modifier: Modifier,
    private val icon: ImageVector,
    private val iconTint: Color,
    private val onBackClick: () -> Unit,
    private val actions: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ScreenHeader(title, modifier, icon, iconTint, onBackClick, actions)
    }
}
