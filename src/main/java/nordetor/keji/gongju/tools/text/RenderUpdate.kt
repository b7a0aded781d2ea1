/*
 * Restart callback that redraws the search-and-replace screen, passing the saved changed flags
 * with their lowest bit set through updateChangedFlags.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.updateChangedFlags

internal class RenderUpdate(
    private val changed: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        force: Int,
    ) {
        renderTextSearchReplaceScreen(composer, updateChangedFlags(changed or 1))
    }
}
